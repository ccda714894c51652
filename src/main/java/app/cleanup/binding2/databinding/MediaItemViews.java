package app.cleanup.binding2.databinding;

import android.view.View;

/** Binding of layout cleanup_item_media_child (its typed base, as CleanupMediaAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class MediaItemViews extends cleaner.app.suite.databinding.MediaItemViews {
    public final android.widget.ImageView thumbnail;
    public final android.widget.ImageView selectedIcon;
    public final android.widget.ImageView selectionBox;
    public final android.widget.TextView infoText;

    protected MediaItemViews(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView thumbnail, android.widget.ImageView selectedIcon, android.widget.ImageView selectionBox, android.widget.TextView infoText, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount, container);
        this.thumbnail = thumbnail;
        this.selectedIcon = selectedIcon;
        this.selectionBox = selectionBox;
        this.infoText = infoText;
    }
}
