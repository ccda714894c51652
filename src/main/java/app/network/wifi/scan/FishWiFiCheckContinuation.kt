/*
 * Suspends for 300 ms and then always returns true.
 */
package app.network.wifi.scan

import kotlinx.coroutines.delay

suspend fun checkFishWiFi(): Boolean {
    delay(300)
    return true
}
