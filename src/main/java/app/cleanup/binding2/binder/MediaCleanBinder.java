package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_fragment_media_clean, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class MediaCleanBinder extends app.cleanup.databinding.CleanupFragmentMediaCleanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.title_view, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.select_all_view, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.recycler_view, 3);
    }

    public MediaCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MediaCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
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
