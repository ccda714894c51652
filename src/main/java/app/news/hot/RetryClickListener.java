/*
 * Retry button handler that calls the fragment's reload, the same path swipe-to-refresh uses.
 */
package app.news.hot;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final HotNewsFragment host;

    public RetryClickListener(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.host.reload();
    }
}
