package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_activity_gallery, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class ActivityGalleryBinding extends app.binding.media.GalleryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.empty_text, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.media_list, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.thumbnail_list, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.delete_button, 4);
    }

    public ActivityGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4]);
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
