/*
 * Suspends for one second, then reports whether a scanned network is encrypted by finding any of
 * three decoded markers in its capabilities text. A null network counts as encrypted.
 */
package app.network.wifi.scan

import app.network.WifiInfo2
import kotlinx.coroutines.delay
import app.util.text.codec.core.StringDecoder

suspend fun checkEncrypt(networkData: WifiInfo2?): Boolean {
    delay(1000L)

    val isEncrypted = networkData?.let { network ->
        // 1 when none of the markers matched
        val networkSecurity = when {
            network.capabilities.contains(
                StringDecoder.decode(byteArrayOf(), 161)
            ) -> 2

            network.capabilities.contains(
                StringDecoder.decode(byteArrayOf(), 144)
            ) -> 4

            network.capabilities.contains(
                StringDecoder.decode(byteArrayOf(), 205)
            ) -> 3

            else -> 1
        }

        // Only the fallback code 1 yields false, so the order of the three checks never changes
        // the result.
        networkSecurity != 1
    } ?: true

    return isEncrypted
}
