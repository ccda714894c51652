/*
 * Reveals a list item when its ad row is clicked: it marks the PageInfo at the holder's current
 * layout position visible, then asks the adapter to rebind only that row.
 */
package app.news.ad.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.PageInfo;

public final class MarkItemChangedListener implements View.OnClickListener {
    public final NewsAdDelegate.NewsAdViewHolder holder;

    public final NewsAdDelegate adapter;

    public MarkItemChangedListener(NewsAdDelegate.NewsAdViewHolder newsAdViewHolder, NewsAdDelegate newsAdDelegate) {
        this.holder = newsAdViewHolder;
        this.adapter = newsAdDelegate;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        NewsAdDelegate delegate = this.adapter;

        // The position is read at click time, and the item at that index must be a PageInfo or the
        // cast throws.
        int layoutPosition = viewHolder.getLayoutPosition();
        ((PageInfo) delegate.getAdapter().getItems().get(layoutPosition)).setVisible(true);
        delegate.getAdapter().notifyItemChanged(layoutPosition);
    }
}
