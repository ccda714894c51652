/*
 * Suspends for 300 milliseconds and then always reports true.
 */
package app.network.wifi.scan

import kotlinx.coroutines.delay

class WebModifyCheckCoroutine {
    suspend fun checkWebModify(): Boolean {
        delay(300)
        return true
    }
}
