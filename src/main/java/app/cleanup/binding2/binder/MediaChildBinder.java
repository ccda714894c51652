package app.cleanup.binding2.binder;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanup_item_media_child, made by the cleanup module's binder mapper (CleanupDataBinderMapper). */
public class MediaChildBinder extends app.cleanup.binding2.databinding.MediaItemViews {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.thumbnail, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.selected_icon, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.selection_box, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.info_text, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.container, 5);
    }

    public MediaChildBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MediaChildBinder(oOOOOoO0.oOo0o0oO.oOOOoOO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[5]);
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
