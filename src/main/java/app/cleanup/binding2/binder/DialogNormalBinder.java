package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_dialog_normal, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class DialogNormalBinder extends app.cleanup.core.databinding.CleanupDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tv_title, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tv_message, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tv_negative, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tv_positive, 4);
    }

    public DialogNormalBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogNormalBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
