/*
 * Suspending NetworkGate extension that logs a warning carrying retryDelay, suspends the coroutine
 * for that delay without blocking the thread, then calls checkAndProceed with a decoded label and
 * true.
 */
package app.navigation

import app.crash.handler.DebugLog
import kotlinx.coroutines.delay
import lib.text.lookup.codec.TextLookup

// Waits for the retry delay, then proceeds.
suspend fun NetworkGate.initSdkCoroutine() {
    val retryDelay = this.retryDelay
    DebugLog.logWarning(
        TextLookup.decode(byteArrayOf(), 40),
        TextLookup.decode(byteArrayOf(), 249) + retryDelay
    )
    delay(retryDelay)
    checkAndProceed(TextLookup.decode(byteArrayOf(), 72), true)
}
