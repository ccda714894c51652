/*
 * Observer that receives a Boolean and toggles the web screen's error layout, hiding it when
 * AdUtils.decodeBoolean on the value returns true and showing it otherwise.
 */
package app.web.bridge;

import android.view.View;

import app.news.NewsActivity;

import app.ui.item.binding.WebItemBinding;

import app.text.format.runtime.AdUtils;

import ObserverRegistry.lifecycle.ChangeObserver;

public final class ErrorVisibilityObserver implements ChangeObserver {
    public final NewsActivity host;

    public ErrorVisibilityObserver(NewsActivity newsActivity) {
        this.host = newsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.host;
        // A non-Boolean value makes this cast throw; the choice below rests on decodeBoolean's
        // result, not directly on the raw value.
        Boolean bool = (Boolean) obj;
        NewsActivity.Launcher launcher = NewsActivity.launcher;
        if (AdUtils.decodeBoolean(new byte[]{}, 67, bool)) {
            ((WebItemBinding) newsActivity.getBinding()).errorView.errorLayout.setVisibility(View.GONE);
        } else {
            ((WebItemBinding) newsActivity.getBinding()).errorView.errorLayout.setVisibility(View.VISIBLE);
        }
    }
}
