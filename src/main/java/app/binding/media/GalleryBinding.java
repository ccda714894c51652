package app.binding.media;

import android.view.View;

/** Binding of layout cleanupx_activity_gallery (its typed base, as RemoveCoroutine uses it); the cleanup module's binder mapper makes it. */
public abstract class GalleryBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView mediaList;
    public final androidx.recyclerview.widget.RecyclerView thumbnailList;
    public final android.widget.TextView deleteButton;

    protected GalleryBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView mediaList, androidx.recyclerview.widget.RecyclerView thumbnailList, android.widget.TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.mediaList = mediaList;
        this.thumbnailList = thumbnailList;
        this.deleteButton = deleteButton;
    }
}
