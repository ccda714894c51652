package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_fragment_tencent_clean, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class TencentCleanBinder extends app.clean.cleanup.databinding.CleanupFragmentTencentCleanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.content_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.main_view, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.half_full_ad_view_holder, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.loading_view, 4);
    }

    public TencentCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TencentCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[4]);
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
