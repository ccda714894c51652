/*
 * Holds the three TextViews of the news_item_news layout: name, path and subtitle. A subclass
 * supplies them through the protected constructor, which passes the component, root and local
 * field count to the superclass.
 */
package app.news.ad.feed.databinding;

import android.view.View;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_item_news. */
public abstract class RedPacketDialogBinding extends oOo0o0oO_2 {
    public final TextView nameView;
    public final TextView pathView;
    public final TextView subtitleView;

    protected RedPacketDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView pathView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.pathView = pathView;
        this.subtitleView = subtitleView;
    }
}
