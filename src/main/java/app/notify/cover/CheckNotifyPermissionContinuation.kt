/*
 * Checks the notification listener state until it is enabled. It then logs one event and hands
 * control to subscribeToState.
 */
package app.notify.cover

import app.notification.cache.NotificationCache as NotifyCache
import app.storage2.EventReporter
import app.base.core.common.di.holder.AppComponentHolder
import core.text.StringCodec
import app.util.text.codec.core.StringDecoder

// Polls until the notification listener is enabled, then continues with the fragment's state
suspend fun NotifyCoverFragment.checkNotifyPermission() {
    // Nothing in the loop suspends or waits between checks, so it checks again at once until the
    // listener is enabled.
    while (true) {
        if (NotifyCache.isListenerEnabled(AppComponentHolder.baseAppComponent.context)) {
            EventReporter.logValue(
                StringCodec.decode(byteArrayOf(), 44),
                StringDecoder.decode(byteArrayOf(), 88)
            )
            // This runs only once, after the listener is found enabled, and the return ends the
            // loop.
            subscribeToState()
            return
        }
    }
}
