/*
 * Holds final references to the views of a hot-news screen: back button, title, refreshable list
 * and an embedded error-layout binding. It passes the root and field count to its base, and fields
 * are set once in the constructor.
 */
package app.ui.item.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_fragment_hot_news, as the data binding compiler writes it. */
public abstract class AppContextHolder extends oOo0o0oO_2 {
    public final ImageView ivBack;
    public final NewsLayoutErrorBinding layoutError;
    public final RecyclerView recyclerView;
    public final XSwipeRefreshLayout refreshLayout;
    public final TextView tvTitle;

    protected AppContextHolder(Object bindingComponent, View root, int localFieldCount, ImageView ivBack,
            NewsLayoutErrorBinding layoutError, RecyclerView recyclerView, XSwipeRefreshLayout refreshLayout,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.layoutError = layoutError;
        // Registers the error layout as a child binding with the base right after storing it.
        setContainedBinding(this.layoutError);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }
}
