/*
 * Handles status events for one named step: each event is logged with the session's tag and the
 * step name. States at four enum positions are also sent to the event dispatcher under the current
 * UI state's id. The event key then goes to the wrapped callback.
 */
package app.alretec.control

import app.cache.throttle.EventDispatcher
import app.media.ads.core.status.StatusEvent
import app.media.model.AdConsumer
import guard.text.cipher.core.TextCipher
import app.ui.card.state.PrefsProvider.createSettings
import core.text.StringCodec
import app.alretec.control.PopupScenesViewModel as Session

/**
 * Logs each status event of a step, reports selected states to the event dispatcher
 * and forwards the state key to the given callback.
 */
class StepResultHandler<T>(
    @JvmField val context: Session,
    @JvmField val stepName: String,
    @JvmField val callback: AdConsumer<Any?>
) : AdConsumer<Any?> {

    override fun accept(event: Any?) {
        // The cast throws for null or any non-StatusEvent argument, so nothing is logged or
        // forwarded in that case.
        val statusEvent = event as StatusEvent
        val statusMsg = statusEvent.toString()
        val settings = createSettings()
        // The prefix is stored XOR-chained: each byte is undone against the one before it, the first against a fixed key
        val prefixBytes = byteArrayOf()
        // Runs from the top index down so each byte is combined with its neighbour before that
        // neighbour is itself decoded.
        for (i in 21 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (83 xor prefixBytes[0].toInt()).toByte()
        val message = "${Session.logTag} ${String(prefixBytes, Charsets.UTF_8)}$stepName${TextCipher.decrypt(byteArrayOf(), 30)}$statusMsg"
        settings.log(message)
        // Matches on enum ordinals, so reordering the key enum changes which states get reported;
        // unmatched states are only logged.
        when (statusEvent.key.ordinal) {
            3 -> {
                val eventName = TextCipher.decrypt(byteArrayOf(), 151)
                val eventMsg = TextCipher.decrypt(byteArrayOf(), 254)
                EventDispatcher.dispatch(
                    context.uiState.id,
                    mapOf(Pair(eventName, eventMsg))
                )
            }
            4 -> {
                val eventName = TextCipher.decrypt(byteArrayOf(), 29)
                val eventMsg = StringCodec.decode(byteArrayOf(), 16)
                EventDispatcher.dispatch(
                    context.uiState.id,
                    mapOf(Pair(eventName, eventMsg))
                )
            }
            6 -> {
                val eventName = TextCipher.decrypt(byteArrayOf(), 128)
                val eventMsg = TextCipher.decrypt(byteArrayOf(), 1)
                EventDispatcher.dispatch(
                    context.uiState.id,
                    mapOf(Pair(eventName, eventMsg))
                )
            }
            7 -> {
                val eventName = StringCodec.decode(byteArrayOf(), 159)
                val eventMsg = TextCipher.decrypt(byteArrayOf(), 133)
                EventDispatcher.dispatch(
                    context.uiState.id,
                    mapOf(Pair(eventName, eventMsg))
                )
            }
        }
        // Runs for every event after logging and any dispatch, and passes only the key rather than
        // the whole event.
        callback.accept(statusEvent.key)
    }
}
