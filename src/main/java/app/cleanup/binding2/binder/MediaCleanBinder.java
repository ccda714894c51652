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
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.icon_view, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.hint_view, 5);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.list_view, 6);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.empty_view, 7);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.count_text, 8);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.select_all_box, 9);
    }

    public MediaCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MediaCleanBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.view.View) bindings[9]);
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
