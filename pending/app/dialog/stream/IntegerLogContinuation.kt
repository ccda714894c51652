/*
 * Consumer that logs the startup-check task's name together with the value it receives. It then
 * resumes the waiting coroutine.
 */
package app.dialog.stream

import app.media.model.AdConsumer
import app.navigation.logging.AppLog
import app.util.text.codec.core.StringDecoder
import kotlin.coroutines.Continuation
import lib.text.lookup.codec.TextLookup

class IntegerLogContinuation<T>(val taskRunner_: AdHost.StartupCheckAction, initial: Continuation<Boolean>) : AdConsumer<T> {

    override fun accept(value: T) {
        AppLog.get().info(
            TextLookup.decode(byteArrayOf(), 211) + taskRunner_.task.getName() +
                StringDecoder.decode(byteArrayOf(), 170) + value
        )
        // Resumes with true whatever value arrived; the value only appears in the log.
        continuation.resumeWith(Result.success(true))
    }

    val continuation = initial
}
