/*
 * Observer that copies a String value into the web screen's title text.
 */
package app.web.bridge;

import app.news.NewsActivity;

import app.ui.item.binding.WebItemBinding;

import ObserverRegistry.lifecycle.ChangeObserver;

public final class TitleObserver implements ChangeObserver {
    public final NewsActivity host;

    public TitleObserver(NewsActivity newsActivity) {
        this.host = newsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.host;
        String str = (String) obj;
        NewsActivity.Launcher launcher = NewsActivity.launcher;
        // Null values are skipped so the previous title stays; an empty string still replaces it.
        if (str != null) {
            ((WebItemBinding) newsActivity.getBinding()).titleText.setText(str);
        }
    }
}
