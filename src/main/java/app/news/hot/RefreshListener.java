/*
 * Swipe-to-refresh handler that calls the fragment's reload, the same entry point the retry button
 * uses.
 */
package app.news.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment host;

    public RefreshListener(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override
    public final void onRefresh() {
        this.host.reload();
    }
}
