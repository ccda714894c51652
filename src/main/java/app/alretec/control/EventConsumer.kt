/*
 * Observes ad status events for a popup scene session. Each event is logged with the session tag
 * and this consumer's label. Started, completed, failed and cancelled keys are reported to
 * analytics under the session's UI state id. The event's key is then forwarded to the wrapped
 * consumer, which receives every key, including keys with no analytics branch.
 */
package app.alretec.control

import app.media.model.AdConsumer
import app.media.ads.core.status.StatusEvent as TypedValue2
import app.ui.card.state.PrefsProvider
import net.jalvovia.attribute.Kind
import app.cache.throttle.EventDispatcher as Analytics
import app.alretec.control.PopupScenesViewModel as Session
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder

class EventConsumer<T>(
    private val host: Session,
    private val label: String,
    private val delegate: AdConsumer<Kind>
) : AdConsumer<TypedValue2> {
    override fun accept(state: TypedValue2) {
        val logger = PrefsProvider.createSettings()
        // Decodes an inline-encoded string in place
        val bytes = byteArrayOf()
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (123.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger
            .log("${Session.logTag} ${String(bytes, Charsets.UTF_8)}$label${StringDecoder.decode(byteArrayOf(), 171)}$state")
        // Only four keys produce an analytics event; each branch pairs a different key-value entry
        // with the same UI state id.
        when (state.key) {
            Kind.STARTED -> Analytics.track(host.uiState.id, mapOf(TextDecoder.decode(byteArrayOf(), 225) to TextDecoder.decode(byteArrayOf(), 96)))
            Kind.COMPLETED -> Analytics.track(host.uiState.id, mapOf(TextDecoder.decode(byteArrayOf(), 204) to StringDecoder.decode(byteArrayOf(), 200)))
            Kind.FAILED -> Analytics.track(host.uiState.id, mapOf(TextDecoder.decode(byteArrayOf(), 225) to TextDecoder.decode(byteArrayOf(), 194)))
            Kind.CANCELLED -> Analytics.track(host.uiState.id, mapOf(TextDecoder.decode(byteArrayOf(), 170) to TextDecoder.decode(byteArrayOf(), 12)))
            else -> {}
        }
        // Forwarding happens last, after logging and tracking, so the delegate sees the state only
        // once those side effects have run.
        delegate.accept(state.key)
    }
}
