/*
 * Observer that copies an Integer value into the web screen's progress bar, leaving the bar's
 * visibility to LoadingVisibilityObserver.
 */
package app.web.bridge;

import android.widget.ProgressBar;

import app.news.NewsActivity;

import app.ui.item.binding.WebItemBinding;

import ObserverRegistry.lifecycle.ChangeObserver;

public final class ProgressObserver implements ChangeObserver {
    public final NewsActivity host;

    public ProgressObserver(NewsActivity newsActivity) {
        this.host = newsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.host;
        Integer num = (Integer) obj;
        NewsActivity.Launcher launcher = NewsActivity.launcher;
        ProgressBar progressBar = ((WebItemBinding) newsActivity.getBinding()).progressBar;
        // A null value throws here on unboxing; the number is passed on unchanged.
        progressBar.setProgress(num.intValue());
    }
}
