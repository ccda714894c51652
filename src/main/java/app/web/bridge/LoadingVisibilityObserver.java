/*
 * Observer that receives a Boolean and shows the progress bar when AdUtils.decodeBoolean on it
 * returns true, hiding it with GONE otherwise so the idle bar takes no layout space.
 */
package app.web.bridge;

import android.view.View;

import app.news.NewsActivity;

import app.ui.item.binding.WebItemBinding;

import app.text.format.runtime.AdUtils;

import ObserverRegistry.lifecycle.ChangeObserver;

public final class LoadingVisibilityObserver implements ChangeObserver {
    public final NewsActivity host;

    public LoadingVisibilityObserver(NewsActivity newsActivity) {
        this.host = newsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.host;
        // A non-Boolean value makes this cast throw; the same bar's progress is set by
        // ProgressObserver.
        Boolean bool = (Boolean) obj;
        NewsActivity.Launcher launcher = NewsActivity.launcher;
        if (AdUtils.decodeBoolean(new byte[]{}, 136, bool)) {
            ((WebItemBinding) newsActivity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((WebItemBinding) newsActivity.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }
}
