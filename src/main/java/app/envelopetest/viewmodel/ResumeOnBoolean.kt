/*
 * Turns a callback-style Boolean consumer into a coroutine resume: each accepted value is logged,
 * then passed as a successful result to the wrapped continuation.
 */
package app.envelopetest.viewmodel

import app.device.shell.AppLog
import app.media.model.AdConsumer as ResultConsumer
import kotlin.coroutines.Continuation

class ResumeOnBoolean(
    private val continuation: Continuation<Boolean>
) : ResultConsumer<Boolean> {
    override fun accept(value: Boolean) {
        AppLog.logInfo(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 181),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 176) + value
        )
        // Call accept at most once, since a continuation can be resumed only once.
        continuation.resumeWith(Result.success(value))
    }
}
