/*
 * Suspends five seconds, logs a warning, then releases the view model's requester if one is set.
 */
package app.networktest.model

import app.device.shell.AppLog
import kotlinx.coroutines.delay
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

suspend fun NetworkTestViewModel.downloadTimeoutLambda() {
    delay(5000L)
    AppLog.logWarning(oO0O00o.oO0oOO00(byteArrayOf(), 240), oO0O00o.oO0oOO00(byteArrayOf(), 62))
    requester?.release()
}
