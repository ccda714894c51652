/*
 * Passes a pull-to-refresh gesture to the fragment's loadNews, the same call RetryClickListener
 * makes on a click.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    public PullRefreshListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.fragment;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        // No arguments are passed; which news is reloaded is left to the fragment.
        newsSingleFragment.loadNews();
    }
}
