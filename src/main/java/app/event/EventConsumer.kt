package app.event

import app.cache.throttle.EventTracker
import net.jalvovia.attribute.Kind
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO as o0Oo00o0_2
import app.text.TextDecoder

/**
 * Consumer that resolves the UI events it receives.
 */
class EventConsumer<T>(private val onRefreshData: () -> Unit) : o0Oo00o0_2<T> {

    override fun accept(event: T) {
        (event as Kind?)?.let { kind ->
            when (kind) {
                // Track the display-ready event.
                Kind.DISPLAY_READY -> EventTracker.track(TextDecoder.decode(byteArrayOf(), 100))
                // Trigger the refresh callback.
                Kind.PAYLOAD_READY, Kind.ERROR_ALERT -> onRefreshData()
                else -> {
                    // Other events are ignored.
                }
            }
        }
    }
}
