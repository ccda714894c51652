package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_fragment_document_sort_clean, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class DocumentSortCleanBinder extends app.cleanup.binding2.databinding.FragmentDocumentSortCleanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycler_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.select_button, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.primary_view, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.secondary_view, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.tertiary_view, 5);
    }

    public DocumentSortCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DocumentSortCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5]);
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
