/*
 * Binds the search result layout. Three views found by id fill slots 1 to 3 of a four-slot array
 * and go to the superclass: a Toolbar, a WebView and a reload View.
 */
package app.modules.quavilor.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.quavilor.feature.ui.databinding.SearchResultBinding;

/** Binding implementation of layout quavilor__layout_search_result, made by the quavilor module's binder mapper. */
public class QuavilorLayoutSearchResultBinding extends SearchResultBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.reload_view, 3);
    }

    public QuavilorLayoutSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuavilorLayoutSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (WebView) bindings[2], (View) bindings[3]);
        // Clears the root's plain tag after mapBindings has already run in the public constructor.
        // The binding itself is then stored under the separate dataBinding key.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
