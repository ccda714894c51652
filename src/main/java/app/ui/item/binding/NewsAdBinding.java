/*
 * Exposes the eight views of news_item_news_ad as final public fields, so callers reach them
 * without looking them up. The constructor sets each field once from the argument in the same
 * position. It forwards the binding component, root and local field count unchanged to oOo0o0oO_2.
 */
package app.ui.item.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_item_news_ad. */
public abstract class NewsAdBinding extends oOo0o0oO_2 {
    public final FrameLayout container;
    public final TextView nameText;
    public final ImageView pageImage;
    public final TextView urlText;
    public final ImageView labelImage;
    public final TextView actionButton;
    public final TextView tagText;
    public final View badge;

    protected NewsAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView nameText, ImageView pageImage, TextView urlText, ImageView labelImage, TextView actionButton, TextView tagText, View badge) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.pageImage = pageImage;
        this.urlText = urlText;
        this.labelImage = labelImage;
        this.actionButton = actionButton;
        this.tagText = tagText;
        this.badge = badge;
    }
}
