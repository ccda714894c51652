/*
 * Listens for Kind values and, by each constant's ordinal, either logs an event through
 * EventDispatcher or resumes a suspended coroutine with true; null and other ordinals do nothing.
 */
package app.runner

import app.cache.throttle.EventDispatcher
import app.media.model.AdConsumer
import net.jalvovia.attribute.Kind
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StepStateListener<T>(
    private val continuation: Continuation<Boolean>
) : AdConsumer<Kind?> {
    override fun accept(t: Kind?) {
        // branches are matched by the position of the constant in Kind
        when (t?.ordinal) {
            // Ordinals 3 and 4 build a byte string by XOR-ing each byte with its predecessor from
            // the end down, then masking the first byte, and log the decoded text.
            3 -> {
                val bytes = byteArrayOf()
                var i = 15
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 30).toByte()
                EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
            }

            4 -> {
                val bytes = byteArrayOf()
                var i = 16
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 25).toByte()
                EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
            }

            // A Continuation may be resumed only once, so a second event with ordinal 6 or 7 would
            // throw IllegalStateException.
            6 -> continuation.resume(true)
            7 -> continuation.resume(true)
            else -> {}
        }
    }
}
