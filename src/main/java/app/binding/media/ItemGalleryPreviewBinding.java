package app.binding.media;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout cleanupx_item_gallery_preview, made by the cleanup module's binder mapper (CleanupDataMapper). */
public class ItemGalleryPreviewBinding extends app.cleanup.cleanupx.databinding.CleanupxItemGalleryPreviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.preview_image, 1);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.type_icon, 2);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.preview, 3);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.indicator, 4);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.image_thumbnail, 5);
        sViewsWithIds.put(net.cyvandroidpm.dectspower.zx.R.id.image_indicator, 6);
    }

    public ItemGalleryPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemGalleryPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6]);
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
