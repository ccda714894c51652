/*
 * Observer that, on any change, reads the current font size level from ReaderSettings and applies
 * a matching text zoom to the web screen's WebView; the delivered value itself is ignored.
 */
package app.web.bridge;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.news.NewsActivity;

import app.ui.item.binding.WebItemBinding;

import ObserverRegistry.lifecycle.ChangeObserver;

import ObserverRegistry.settings.ReaderSettings;

public final class WebZoomObserver implements ChangeObserver {
    public final NewsActivity host;

    public WebZoomObserver(NewsActivity newsActivity) {
        this.host = newsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.host;
        NewsActivity.Launcher launcher = NewsActivity.launcher;
        ReaderSettings readerSettings = ReaderSettings.INSTANCE;
        // Examples of the mapping below: level 1 sets text zoom 120, level 2 sets 140, and level 0
        // or 3 falls back to 100, the WebView default percentage.
        int intValue = ReaderSettings.current().getFontSizeLevel();
        WebContainer viewModel = (WebContainer) newsActivity.getViewModel();
        WebView webView = ((WebItemBinding) newsActivity.getBinding()).webView;
        Objects.requireNonNull(viewModel);
        WebSettings settings = webView.getSettings();
        // Level 1 and 2 enlarge the page text; any other level uses the default zoom.
        settings.setTextZoom(intValue != 1 ? intValue != 2 ? 100 : 140 : 120);
    }
}
