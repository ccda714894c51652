package app.cleanup.cleanupx.databinding;

import android.view.View;

/** Binding of layout cleanupx_item_gallery_preview (its typed base, as GalleryAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupxItemGalleryPreviewBinding extends app.gallery.databinding.CleanupxItemGalleryPreviewBinding {
    public final android.widget.ImageView previewImage;
    public final android.widget.ImageView typeIcon;

    protected CleanupxItemGalleryPreviewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView previewImage, android.widget.ImageView typeIcon, android.widget.ImageView preview, android.widget.ImageView indicator, android.widget.ImageView imageThumbnail, android.widget.ImageView imageIndicator) {
        super(bindingComponent, root, localFieldCount, preview, indicator, imageThumbnail, imageIndicator);
        this.previewImage = previewImage;
        this.typeIcon = typeIcon;
    }
}
