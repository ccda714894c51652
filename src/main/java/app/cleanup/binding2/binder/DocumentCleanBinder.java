package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_fragment_document_clean, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class DocumentCleanBinder extends app.cleanup.binding2.databinding.CleanupFragmentDocumentCleanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tab_layout, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.view_pager, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.share_button, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.bulk_delete_button, 4);
    }

    public DocumentCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DocumentCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
