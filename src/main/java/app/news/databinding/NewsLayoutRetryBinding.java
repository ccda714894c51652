package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_layout_retry, as the data binding compiler writes it. */
public abstract class NewsLayoutRetryBinding extends oOo0o0oO_2 {
    public final ImageView retryButton;

    protected NewsLayoutRetryBinding(Object bindingComponent, View root, int localFieldCount, ImageView retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
    }
}
