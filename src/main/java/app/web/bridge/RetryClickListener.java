/*
 * Click handler that calls goBackOrFinish on the held NewsActivity and does nothing else;
 * reloading is handled by WebReloadClickListener.
 */
package app.web.bridge;

import android.view.View;

import app.news.NewsActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsActivity host;

    public RetryClickListener(NewsActivity newsActivity) {
        this.host = newsActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsActivity newsActivity = this.host;
        NewsActivity.Launcher launcher = NewsActivity.launcher;
        newsActivity.goBackOrFinish();
    }
}
