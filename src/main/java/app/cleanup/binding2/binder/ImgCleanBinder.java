package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_fragment_img_clean, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class ImgCleanBinder extends app.cleanup.module.databinding.CleanupFragmentImgCleanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tab_layout, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.btn_clean, 2);
    }

    public ImgCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImgCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2]);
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
