package app.news.single;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.media.model.ApiResult;
import app.main.ui.pages.databinding.MiniTileBinding;
import app.net.model.KeyedPair;
import ads.cpu.feed.MultiTypeBinder;

import app.text.codec.bytes.decoder.ByteTextDecoder;

import ObserverRegistry.lifecycle.ChangeObserver;
import lib.text.lookup.codec.TextLookup;

import base.widget.recycler.adapter.multitype.MultiTypeAdapter;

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
        ((MiniTileBinding) newsSingleFragment.getBinding()).swipeLayout.setRefreshing(false);
        if (!apiResult.isSuccess()) {
            DefaultCacheName defaultCacheName = DefaultCacheName.INSTANCE;
            LogHelper.info(defaultCacheName, ByteTextDecoder.decode(new byte[]{}, 99), ByteTextDecoder.decode(new byte[]{}, 171) + apiResult.code + ByteTextDecoder.decode(new byte[]{}, 0) + apiResult.message, null, 4, null);
            if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((MiniTileBinding) newsSingleFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            List list = (List) apiResult.data;
            if (!(list == null || list.isEmpty())) {
                List<PageInfo> listPromoteHeaderToFront = MultiTypeBinder.promoteHeaderToFront(list);
                DefaultCacheName defaultCacheName2 = DefaultCacheName.INSTANCE;
                LogHelper.info(defaultCacheName2, ByteTextDecoder.decode(new byte[]{}, 133), ByteTextDecoder.decode(new byte[]{}, 14), null, 4, null);
                if (((MiniTileBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((MiniTileBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // release what the current items still hold before the new page is shown
                Iterator it = newsSingleFragment.getAdapter().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof KeyedPair) {
                        HostListener hostListener = ((KeyedPair) next).payload;
                        if (hostListener != null) {
                            hostListener.close();
                        }
                    }
                }
                MultiTypeAdapter adapter = newsSingleFragment.getAdapter();
                NewsViewModel newsViewModel = (NewsViewModel) newsSingleFragment.getViewModel();
                Context contextRequireContext = newsSingleFragment.requireContext();
                adapter.addItems(newsViewModel.buildItems(contextRequireContext, true, listPromoteHeaderToFront));
            } else if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((MiniTileBinding) newsSingleFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        PageLifecycle pageLifecycleFindLifecycle = ((NewsViewModel) newsSingleFragment.getViewModel()).findLifecycle(newsSingleFragment.newsId);
        if (pageLifecycleFindLifecycle != null) {
            pageLifecycleFindLifecycle.onWindowFocus(apiResult.isSuccess());
        }
    }
}
