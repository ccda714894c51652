package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_dialog_recycled_confirm, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class DialogRecycledConfirmBinding extends app.cleanup.databinding.CleanupxDialogRecycledConfirmBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.title_text, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.message_text, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.size_text, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.detail_text, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.delete_layout, 5);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.undo_layout, 6);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.cancel_button, 7);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.confirm_button, 8);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.delete_button, 9);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.ad_container, 10);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.progress, 11);
    }

    public DialogRecycledConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogRecycledConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.FrameLayout) bindings[10], (android.widget.ProgressBar) bindings[11]);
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
