/*
 * Holds the four views of the news_item_news_image layout: a subtitle TextView, a name TextView,
 * an ImageView and a ConstraintLayout. A subclass passes them to the protected constructor, and
 * the component, root and local field count go on to the superclass.
 */
package app.news.ad.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_item_news_image; app.ui.item.binding.ItemViewBinding binds it. */
public abstract class HeadlineNativeSplashManager extends oOo0o0oO_2 {
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView nameView;
    public final ConstraintLayout view_layout;

    protected HeadlineNativeSplashManager(Object bindingComponent, View root, int localFieldCount, TextView subtitleView, ImageView imageView, TextView nameView, ConstraintLayout view_layout) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.view_layout = view_layout;
    }
}
