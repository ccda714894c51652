/*
 * Holds the title, subtitle and cover views of news_item_news_video as final fields set once by
 * the constructor, and forwards the rest to oOo0o0oO_2.
 */
package app.ui.item.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_item_news_video. */
public abstract class NewsVideoBinding extends oOo0o0oO_2 {
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final ImageView coverIv;

    protected NewsVideoBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTv, TextView subtitleTv, ImageView coverIv) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.coverIv = coverIv;
    }
}
