/*
 * Handles the Boolean result passed back from the news page that an item click opens. It logs that
 * result and then tells the binder's page lifecycle, if one is set, that the page is unbound.
 */
package app.news.baidu;

import OO0o0O.oo0Oo00o.oOOOoOO.oO0oo_2;
import app.image.config.DefaultCacheName;
import app.model2.PageLifecycle;
import app.log.logger.LogHelper;
import app.media.model.AdConsumer;
import app.util.text.codec.StringCodec;

public final class AuthResultConsumer implements AdConsumer {
    public final News360Impl.ItemBinder binder;

    public AuthResultConsumer(final News360Impl.ItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void accept(Object o) {
        final News360Impl.ItemBinder binder = this.binder;
        // The cast assumes the launcher always delivers a Boolean; any other type would throw
        // ClassCastException here.
        final Boolean result = (Boolean) o;
        oO0oo_2.o0Oo00o0(binder, StringCodec.decode(new byte[]{}, 31));
        DefaultCacheName.INSTANCE.info(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 165), oO0oo_2.oO000(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 104), result), null);
        // The click handler's value may be null, so the unbind notice is skipped when no lifecycle
        // is attached.
        final PageLifecycle pageLifecycle = (PageLifecycle) binder.clickHandler.getValue();
        if (pageLifecycle != null) {
            pageLifecycle.onPageUnbind(binder.context, binder.pageInfo);
        }
    }
}
