/*
 * Applies the result of a full news refresh to the fragment. The refresh spinner stops first. On
 * failure the code and message are logged, and the error layout is shown only if the adapter is
 * empty. On success with data, the list is reordered so a header comes first, and listeners held
 * by the current KeyedPair items are closed. The newly built items are then added. Finally, the
 * page lifecycle for the fragment's news id learns whether the result succeeded.
 */
package app.news.single;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.media.model.ApiResult;
import app.news.databinding.NewsFragmentNewsSingleBinding;
import app.net.model.KeyedPair;
import ads.cpu.feed.MultiTypeBinder;

import app.text.codec.bytes.decoder.ByteTextDecoder;

import ObserverRegistry.lifecycle.ChangeObserver;
import lib.text.lookup.codec.TextLookup;

import lib.adapter.multitype.MultiTypeConcatAdapter;

import app.log.logger.LogHelper;
import app.image.config.DefaultCacheName;
import app.model2.PageInfo;
import app.model2.PageLifecycle;
import ui.host.HostListener;

public final class RefreshResultObserver implements ChangeObserver {
    public final NewsSingleFragment fragment;

    public RefreshResultObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        ApiResult apiResult = (ApiResult) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (!apiResult.isSuccess()) {
            DefaultCacheName defaultCacheName = DefaultCacheName.INSTANCE;
            defaultCacheName.info(ByteTextDecoder.decode(new byte[]{}, 99), ByteTextDecoder.decode(new byte[]{}, 171) + apiResult.code + ByteTextDecoder.decode(new byte[]{}, 0) + apiResult.message, null);
            // After a failed refresh, items already on screen stay; the error layout appears only
            // when nothing was loaded before.
            if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).layoutError.errorLayout.setVisibility(0);
            }
        } else {
            List list = (List) apiResult.data;
            // A null or empty list is not treated as a failure. It shows the error layout only
            // when the adapter is also empty.
            if (!(list == null || list.isEmpty())) {
                // buildItems below receives this reordered list, not the raw data.
                List<PageInfo> listPromoteHeaderToFront = MultiTypeBinder.INSTANCE.promoteHeaderToFront(list);
                DefaultCacheName defaultCacheName2 = DefaultCacheName.INSTANCE;
                defaultCacheName2.info(ByteTextDecoder.decode(new byte[]{}, 133), ByteTextDecoder.decode(new byte[]{}, 14), null);
                // The adapter is set only when the recycler view has none, so repeated refreshes
                // do not attach it again.
                if (((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // release what the current items still hold before the new page is shown
                Iterator it = newsSingleFragment.getAdapter().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Only KeyedPair items with a non-null payload are closed; other item types
                    // and null payloads are skipped.
                    if (next instanceof KeyedPair) {
                        HostListener hostListener = ((KeyedPair) next).payload;
                        if (hostListener != null) {
                            hostListener.close();
                        }
                    }
                }
                MultiTypeConcatAdapter adapter = newsSingleFragment.getAdapter();
                NewsViewModel newsViewModel = (NewsViewModel) newsSingleFragment.getViewModel();
                Context contextRequireContext = newsSingleFragment.requireContext();
                // buildItems gets true here, where LoadStateObserver's load-more path passes
                // false.
                adapter.addItems(newsViewModel.buildItems(contextRequireContext, true, listPromoteHeaderToFront));
            } else if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).layoutError.errorLayout.setVisibility(0);
            }
        }
        // This runs after either branch. If no lifecycle exists for this news id it is skipped;
        // otherwise it is told whether the refresh succeeded.
        PageLifecycle pageLifecycleFindLifecycle = ((NewsViewModel) newsSingleFragment.getViewModel()).findLifecycle(newsSingleFragment.newsId);
        if (pageLifecycleFindLifecycle != null) {
            pageLifecycleFindLifecycle.onWindowFocus(apiResult.isSuccess());
        }
    }
}
