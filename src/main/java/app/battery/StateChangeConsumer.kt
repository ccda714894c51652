/*
 * Shared callback that logs a Kind state and maps two of its ordinals to dispatched events.
 * ForegroundMonitor passes the INSTANCE to the prompted launch.
 */
package app.battery

import app.cache.throttle.EventDispatcher
import app.crash.handler.DebugLog
import app.media.model.AdConsumer
import app.util.text.codec.core.StringDecoder
import lib.text.lookup.codec.TextLookup
import net.jalvovia.attribute.Kind

class StateChangeConsumer<T> : AdConsumer<T> {

    override fun accept(value: T) {
        // A non-null value that is not a Kind throws ClassCastException.
        val state = value as Kind?
        val lc = DebugLog
        lc.logWarning(
            StringDecoder.decode(byteArrayOf(), 35),
            TextLookup.decode(byteArrayOf(), 61) + state
        )
        // Ordinals 3 and 4 each dispatch their own event; null or any other ordinal only logs.
        when(state?.ordinal) {
            3 -> {
                EventDispatcher.dispatch(TextLookup.decode(byteArrayOf(), 70))
            }
            4 -> {
                EventDispatcher.dispatch(TextLookup.decode(byteArrayOf(), 247))
            }
            else -> {}
        }
    }

    companion object {
        val INSTANCE = StateChangeConsumer<Any?>()
    }
}
