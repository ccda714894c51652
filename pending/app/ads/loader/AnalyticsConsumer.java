/*
 * Logs every ActivityEvent it receives under the loader log tag and does nothing else. It keeps no
 * state, so one shared INSTANCE serves all callers.
 */
package app.ads.loader;

import app.client.core.ads.loader.event.ActivityEvent;
import app.log.logger.LogHelper;
import app.media.model.AdConsumer;
import app.util.text.codec.core.StringDecoder;

//记录收到的事件
public final class AnalyticsConsumer implements AdConsumer {

    public static final AnalyticsConsumer INSTANCE = new AnalyticsConsumer();

    @Override
    public final void accept(Object obj) {
        // An argument that is not an ActivityEvent fails here with ClassCastException.
        ActivityEvent event = (ActivityEvent) obj;
        AdLoader.Companion companion = AdLoader.Companion;
        LogHelper.info(LoaderLogTag.instance,
                StringDecoder.decode(new byte[]{}, 48),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 92) + event, null, 4, null);
    }
}
