package app.binding.media;

import android.view.View;

/** Binding of layout cleanupx_activity_gallery (its typed base, as RemoveCoroutine uses it); the cleanup module's binder mapper makes it. */
public abstract class GalleryBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView emptyText;

    protected GalleryBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
    }
}
