/*
 * Suspends the caller for 700 milliseconds, then always returns true.
 */
package app.clean.fragment

import kotlinx.coroutines.delay

suspend fun cleanDelayRetryCoroutine(): Boolean {
    delay(700L)
    return true
}
