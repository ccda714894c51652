/*
 * Applies the result of a load-more request to the fragment. A missing or empty list sets the
 * refresh layout's load state to NO_MORE and leaves the adapter alone. A non-empty list resets the
 * state to NORMAL and replaces the adapter's items with ones the view model builds using a false
 * flag.
 */
package app.news.single;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.media.model.ApiResult;
import app.news.databinding.NewsFragmentNewsSingleBinding;

import ObserverRegistry.lifecycle.ChangeObserver;
import lib.text.lookup.codec.TextLookup;
import lib.adapter.multitype.MultiTypeConcatAdapter;

import app.log.logger.LogHelper;
import app.image.config.DefaultCacheName;

public final class LoadStateObserver implements ChangeObserver {
    public final NewsSingleFragment fragment;

    public LoadStateObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        ApiResult apiResult = (ApiResult) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        List list = (List) apiResult.data;
        DefaultCacheName defaultCacheName = DefaultCacheName.INSTANCE;
        // The log call comes before the list is checked, so it runs for every result, empty ones
        // included.
        defaultCacheName.info(TextLookup.StringDecoder.decode(new byte[]{}, 128), TextLookup.StringDecoder.decode(new byte[]{}, 213), null);
        // A null data field and an empty list are handled the same way: both end further loading
        // and keep the current items.
        if (list == null || list.isEmpty()) {
            ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.oO0O00o.NO_MORE);
            return;
        }
        ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.oO0O00o.NORMAL);
        MultiTypeConcatAdapter adapter = newsSingleFragment.getAdapter();
        NewsViewModel newsViewModel = (NewsViewModel) newsSingleFragment.getViewModel();
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        Context contextRequireContext = newsSingleFragment.requireContext();
        adapter.setItems(newsViewModel.buildItems(contextRequireContext, false, list));
    }
}
