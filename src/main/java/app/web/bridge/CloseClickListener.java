/*
 * Click handler that closes the held NewsActivity by calling finish on it; the clicked view is not
 * used, so it can be attached to any close control.
 */
package app.web.bridge;

import android.app.Activity;
import android.view.View;

import app.news.NewsActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsActivity activity;

    public CloseClickListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        NewsActivity.Launcher launcher = NewsActivity.launcher;
        activity.finish();
    }
}
