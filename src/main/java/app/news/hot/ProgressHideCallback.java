/*
 * When the list widget calls hide, the fragment's view model is asked to load hot news with a
 * false flag.
 */
package app.news.hot;

import ObserverRegistry.widget.list.listener.HideListener;

public final class ProgressHideCallback implements HideListener {
    public final HotNewsFragment host;

    public ProgressHideCallback(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override
    public final void hide() {
        ((HotNewsViewModel) this.host.getViewModel()).loadHotNews(false);
    }
}
