/*
 * Singleton AdConsumer whose accept does nothing with the value, so every event passed to it is
 * discarded.
 */
package app.web.bridge;

import app.media.model.AdConsumer;

public final class EventConsumer implements AdConsumer {
    public static final EventConsumer INSTANCE = new EventConsumer();

    @Override
    public final void accept(Object obj) {
        int mode = WebContainer.defaultFlag;
    }
}
