/*
 * Bridges an AdConsumer callback to a suspended coroutine. On accept it casts the value to
 * Boolean, dispatches one event carrying a single key/value extra, then resumes the continuation
 * with that Boolean.
 */
package app.dialog.stream

import app.cache.throttle.EventDispatcher
import app.media.model.AdConsumer
import ad.log.AdLogger
import app.util.text.codec.core.StringDecoder
import kotlin.coroutines.Continuation
import lib.text.lookup.codec.TextLookup

class ContinuationResumer<T>(initial: Continuation<Boolean>) : AdConsumer<T> {

    override fun accept(value: T) {
        // A non-Boolean value throws ClassCastException here, before the event is sent or the
        // continuation resumed.
        val result = value as Boolean
        val eventName = TextLookup.decode(byteArrayOf(), 54)
        val extraKey = TextLookup.decode(byteArrayOf(), 133)
        val extraValue = StringDecoder.decode(byteArrayOf(), 154)
        EventDispatcher.dispatchWithExtras(
            eventName,
            AdLogger.mapOf(Pair(extraKey, extraValue))
        )
        continuation.resumeWith(Result.success(result))
    }
    val continuation = initial
}
