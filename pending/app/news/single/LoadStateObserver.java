package app.news.single;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.media.model.ApiResult;
import app.main.ui.pages.databinding.MiniTileBinding;

import ObserverRegistry.lifecycle.ChangeObserver;
import lib.text.lookup.codec.TextLookup;
import base.widget.recycler.adapter.multitype.MultiTypeAdapter;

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
        LogHelper.info(defaultCacheName, TextLookup.StringDecoder.decode(new byte[]{}, 128), TextLookup.StringDecoder.decode(new byte[]{}, 213), null, 4, null);
        if (list == null || list.isEmpty()) {
            ((MiniTileBinding) newsSingleFragment.getBinding()).swipeLayout.setLoadState(XSwipeRefreshLayout.oO0O00o.NO_MORE);
            return;
        }
        ((MiniTileBinding) newsSingleFragment.getBinding()).swipeLayout.setLoadState(XSwipeRefreshLayout.oO0O00o.NORMAL);
        MultiTypeAdapter adapter = newsSingleFragment.getAdapter();
        NewsViewModel newsViewModel = (NewsViewModel) newsSingleFragment.getViewModel();
        Context contextRequireContext = newsSingleFragment.requireContext();
        adapter.setItems(newsViewModel.buildItems(contextRequireContext, false, list));
    }
}
