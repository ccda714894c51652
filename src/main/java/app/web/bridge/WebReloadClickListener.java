/*
 * Click handler that reloads the web page through the WebContainer view model, passing the WebView
 * from the activity binding and the address chosen below.
 */
package app.web.bridge;

import android.view.View;
import android.webkit.WebView;

import app.news.NewsActivity;

import app.ui.item.binding.WebItemBinding;

public final class WebReloadClickListener implements View.OnClickListener {
    public final NewsActivity host;

    public WebReloadClickListener(NewsActivity newsActivity) {
        this.host = newsActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsActivity newsActivity = this.host;

        NewsActivity.Launcher launcher = NewsActivity.launcher;
        WebContainer viewModel = (WebContainer) newsActivity.getViewModel();
        WebView webView = ((WebItemBinding) newsActivity.getBinding()).webView;
        // Both view-model reads must yield a WebContainer or the casts throw; lastUrl is taken
        // from that view model's field.
        String lastUrl = ((WebContainer) newsActivity.getViewModel()).lastUrl;
        // Reload the last loaded address, or the initial one if nothing was loaded yet.
        viewModel.loadUrlInView(webView, lastUrl == null ? newsActivity.getUrl() : lastUrl);
    }
}
