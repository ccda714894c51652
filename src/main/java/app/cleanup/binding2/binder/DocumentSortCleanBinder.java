package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_fragment_document_sort_clean, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class DocumentSortCleanBinder extends app.cleanup.binding2.databinding.FragmentDocumentSortCleanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycler_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.select_button, 2);
    }

    public DocumentSortCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DocumentSortCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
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
