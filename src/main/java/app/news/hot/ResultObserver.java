/*
 * Observes refresh results for the hot-news list. It always stops the refresh spinner first. On
 * success with data, it reorders the page through promoteHeaderToFront, attaches the adapter if
 * needed, closes payloads held by the current items, and replaces the adapter contents with the
 * view model's processed list. An empty page or a failure shows the error layout only when the
 * adapter holds no items, so content already shown stays visible. Finally, the view model's
 * current page state, if present, is told whether the result succeeded.
 */
package app.news.hot;

import java.util.Iterator;
import java.util.List;

import ui.host.HostListener;
import app.image.config.DefaultCacheName;
import app.log.logger.LogHelper;
import app.media.model.ApiResult;
import app.model2.PageInfo;
import app.model2.PageLifecycle;
import app.net.model.KeyedPair;
import app.security.strings.crypt.StringDecryptor;
import app.ui.item.binding.AppContextHolder;
import ads.cpu.feed.MultiTypeBinder;
import ObserverRegistry.lifecycle.ChangeObserver;
import app.util.text.codec.core.StringDecoder;

public final class ResultObserver implements ChangeObserver {
    public final HotNewsFragment host;

    public ResultObserver(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ((AppContextHolder) this.host.getBinding()).refreshLayout.setRefreshing(false);
        if (apiResult.isSuccess()) {
            List list = (List) apiResult.data;
            if (list != null && !list.isEmpty()) {
                List<PageInfo> promoteHeaderToFront = MultiTypeBinder.INSTANCE.promoteHeaderToFront(list);
                DefaultCacheName.INSTANCE.info(StringDecryptor.decode(new byte[]{}, 254), StringDecryptor.decode(new byte[]{}, 214), null);
                // The adapter is attached on the first non-empty successful result, so the list
                // has no adapter until data arrives.
                if (((AppContextHolder) this.host.getBinding()).recyclerView.getAdapter() == null) {
                    ((AppContextHolder) this.host.getBinding()).recyclerView.setAdapter(this.host.getAdapter());
                }
                // release the payloads of the items about to be replaced
                Iterator it = this.host.getAdapter().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof KeyedPair) {
                        HostListener payload = ((KeyedPair) next).payload;
                        if (payload != null) {
                            payload.close();
                        }
                    }
                }
                // appendNews gets true here and false in the load-more path, and setItems replaces
                // the whole list rather than adding to it.
                this.host.getAdapter().setItems(((HotNewsViewModel) this.host.getViewModel()).appendNews(true, promoteHeaderToFront));
            } else if (this.host.getAdapter().items.isEmpty()) {
                ((AppContextHolder) this.host.getBinding()).layoutError.getRoot().setVisibility(0);
            }
        } else {
            // The failure entry includes the result code and message.
            DefaultCacheName.INSTANCE.info(StringDecryptor.decode(new byte[]{}, 220), StringDecoder.decode(new byte[]{}, 95) + apiResult.code + StringDecryptor.decode(new byte[]{}, 183) + apiResult.message, null);
            if (this.host.getAdapter().items.isEmpty()) {
                ((AppContextHolder) this.host.getBinding()).layoutError.getRoot().setVisibility(0);
            }
        }
        PageLifecycle currentState = ((HotNewsViewModel) this.host.getViewModel()).currentState;
        if (currentState != null) {
            // The success flag is passed even for an empty page, because isSuccess is checked
            // separately from the data.
            currentState.onWindowFocus(apiResult.isSuccess());
        }
    }
}
