/*
 * Holds the views of news_activity_nd as final fields set once in the constructor. These include
 * the close and retry buttons, progress bar, title, web view and the nested binding of the
 * included error layout. The error binding is stored and then passed to setContainedBinding.
 */
package app.ui.item.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_activity_nd, as the data binding compiler writes it. */
public abstract class WebItemBinding extends oOo0o0oO_2 {
    public final ImageView closeButton;
    public final FrameLayout container;
    public final NewsLayoutErrorBinding errorView;
    public final ProgressBar progressBar;
    public final ImageView retryButton;
    public final TextView titleText;
    public final WebView webView;

    protected WebItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton,
            FrameLayout container, NewsLayoutErrorBinding errorView, ProgressBar progressBar, ImageView retryButton,
            TextView titleText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.errorView = errorView;
        // Passes the field rather than the parameter, so this call must stay after the assignment
        // above or it would receive null.
        setContainedBinding(this.errorView);
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.webView = webView;
    }
}
