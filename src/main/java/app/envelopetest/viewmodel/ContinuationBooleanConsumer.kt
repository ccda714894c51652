/*
 * Turns a consumer callback into a coroutine result: the received Boolean is logged, then resumes
 * the waiting continuation.
 */
package app.envelopetest.viewmodel

import app.device.shell.AppLog
import app.media.model.AdConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ObserverRegistry.text.codec.TextLookup.StringDecoder
import app.text.codec.bytes.decoder.ByteTextDecoder

class ContinuationBooleanConsumer<T>(private val continuation: Continuation<Boolean>) : AdConsumer<Any> {
    override fun accept(o: Any) {
        val boolValue = o as Boolean
        AppLog.logWarning(ByteTextDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 54) + boolValue)
        // A continuation resumes only once, so a second accept throws IllegalStateException.
        continuation.resume(boolValue)
    }
}
