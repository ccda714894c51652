/*
 * Handles a tap on the retry control by asking the held NewsMultiFragment to load news again
 * through loadNews. It keeps no state of its own.
 */
package app.news.multi.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment fragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        fragment.loadNews();
    }

    public RetryClickListener(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }
}
