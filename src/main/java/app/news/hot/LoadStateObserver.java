/*
 * Observes load-more results for the hot-news list. An empty or missing page marks the refresh
 * layout as having no more data. A non-empty page restores the normal load state and appends the
 * view model's processed items to the adapter.
 */
package app.news.hot;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.image.config.DefaultCacheName;
import app.log.logger.LogHelper;
import app.media.model.ApiResult;
import app.ui.item.binding.AppContextHolder;
import ObserverRegistry.lifecycle.ChangeObserver;
import app.util.text.codec.core.StringDecoder;

public final class LoadStateObserver implements ChangeObserver {
    public final HotNewsFragment host;

    public LoadStateObserver(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        List list = (List) apiResult.data;
        DefaultCacheName.INSTANCE.info(StringDecoder.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 102), null);
        // A null list is treated the same as an empty one.
        boolean isEmpty = list == null || list.isEmpty();
        if (isEmpty) {
            ((AppContextHolder) this.host.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.oO0O00o.NO_MORE);
            return;
        }
        ((AppContextHolder) this.host.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.oO0O00o.NORMAL);
        // appendNews gets false here and true in the refresh path, and addItems adds after the
        // current items instead of replacing them.
        this.host.getAdapter().addItems(((HotNewsViewModel) this.host.getViewModel()).appendNews(false, list));
    }
}
