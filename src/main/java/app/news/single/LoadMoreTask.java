/*
 * Starts a news load on the fragment's view model when the list reports a hide event, passing
 * along the news pair the fragment currently holds.
 */
package app.news.single;

import app.model2.StringPair;

import ObserverRegistry.widget.list.listener.HideListener;

public final class LoadMoreTask implements HideListener {
    public final NewsSingleFragment fragment;

    public LoadMoreTask(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void hide() {
        NewsSingleFragment newsSingleFragment = this.fragment;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsViewModel newsViewModel = (NewsViewModel) newsSingleFragment.getViewModel();
        StringPair news = newsSingleFragment.news;
        // The block gets false, the view model and the fragment's news pair, with null last; it
        // runs through the view model's launch rather than on the fragment itself.
        newsViewModel.launch(new LoadNewsBlock(false, newsViewModel, news, null));
    }
}
