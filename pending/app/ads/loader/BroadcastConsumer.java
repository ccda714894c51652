/*
 * Fans each ActivityEvent out to one delegate first, then to every listener held by the Callback2
 * singleton, in that order.
 */
package app.ads.loader;

import app.client.core.ads.loader.event.ActivityEvent;
import net.jalvovia.attribute.ResourceRef;
import app.media.model.AdConsumer;

// 先交给委托处理，再分发给所有已注册的监听者
public final class BroadcastConsumer implements AdConsumer {
    public final AdConsumer delegate;

    public BroadcastConsumer(AdConsumer adConsumer) {
        this.delegate = adConsumer;
    }

    @Override
    public final void accept(Object obj) {
        ActivityEvent locationState = (ActivityEvent) obj;
        AdConsumer consumer = this.delegate;
        // If the delegate throws, no registered listener receives the event.
        consumer.accept(locationState);
        // The listener collection is read on every event, so listeners registered between events
        // are included.
        for(AdConsumer<ActivityEvent<ResourceRef>> adConsumer:Callback2.Companion.getInstance().listeners){
            adConsumer.accept(locationState);
        }
    }
}
