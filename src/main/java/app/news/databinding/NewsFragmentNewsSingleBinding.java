/*
 * Holds the views of news_fragment_news_single: an included error layout binding, a RecyclerView
 * and an XSwipeRefreshLayout. A subclass hands them in through the protected constructor.
 */
package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.binding.NewsLayoutErrorBinding;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_fragment_news_single, as the data binding compiler writes it. */
public abstract class NewsFragmentNewsSingleBinding extends oOo0o0oO_2 {
    public final NewsLayoutErrorBinding layoutError;
    public final RecyclerView recyclerView;
    public final XSwipeRefreshLayout refreshLayout;

    protected NewsFragmentNewsSingleBinding(Object bindingComponent, View root, int localFieldCount,
            NewsLayoutErrorBinding layoutError, RecyclerView recyclerView, XSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.layoutError = layoutError;
        // Marks the included error binding as contained by this one. It reads the field set just
        // above, so this order matters.
        setContainedBinding(this.layoutError);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
