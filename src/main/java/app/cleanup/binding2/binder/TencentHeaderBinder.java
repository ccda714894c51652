package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_tencent_clean_header, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class TencentHeaderBinder extends app.cleanup.binding2.databinding.CleanupTencentCleanHeaderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.header, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.toolbar_holder, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.animation_view, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.title_view, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.status_text, 5);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.summary_text, 6);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.empty_view, 7);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.background_view, 8);
    }

    public TencentHeaderBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TencentHeaderBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, new app.cleanup.binding2.databinding.CleanupHeaderToolbarBinding(bindingComponent, (View) bindings[1]), new app.cleanup.binding2.databinding.CleanupHeaderToolbarBinding(bindingComponent, (View) bindings[2]), (com.airbnb.lottie.RenamedLottieAnimationView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.view.View) bindings[8]);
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
