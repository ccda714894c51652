/*
 * Exposes the toolbar, web view and reload view of the search-result layout as typed fields, and
 * inflates that layout through the data-binding library. The protected constructor stores the
 * views that a generated subclass passes in after mapping the layout. Callers use static inflate
 * instead of the constructor.
 */
package app.quavilor.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.R;

/** Typed binding of layout quavilor__layout_search_result; the quavilor module's binder mapper makes its
 * implementation (app.modules.quavilor.binding.layouts.QuavilorLayoutSearchResultBinding). */
public abstract class SearchResultBinding extends support.binding.DataBindingUtil {
    public final Toolbar toolbar;
    public final WebView webView;
    public final View reloadView;

    protected SearchResultBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            WebView webView, View reloadView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.reloadView = reloadView;
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout id; with attachToRoot false,
        // adding the view to root is left to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.quavilor__layout_search_result, root, attachToRoot);
    }
}
