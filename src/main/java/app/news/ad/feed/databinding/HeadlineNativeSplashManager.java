package app.news.ad.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout news_item_news_image. */
public abstract class HeadlineNativeSplashManager extends ViewDataBinding {
    public final TextView nameView;
    public final TextView subtitleView;
    public final ImageView imageView;

    protected HeadlineNativeSplashManager(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView subtitleView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
    }
}
