/*
 * Waits a second, resolves a host name to all its addresses, sorts them and compares them with a
 * fixed expected list, logging each stage and returning whether the two lists match.
 */
package app.network.wifi.scan

import ad.log.AdLogger
import app.util.log.Logger
import app.text.codec.bytes.decoder.ByteTextDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import lib.text.lookup.codec.TextLookup

class DnsStateCheckCoroutine {
    suspend fun checkDnsState(): Boolean {
        // The one-second pause suspends the coroutine without blocking its thread before the
        // lookup starts.
        delay(1000)

        val logger = AdLogger.instance
        Logger.log(ByteTextDecoder.decode(byteArrayOf(), 176), ByteTextDecoder.decode(byteArrayOf(), 0))

        val domain = ByteTextDecoder.decode(byteArrayOf(), 6)
        val expectedIps = arrayOf<String>()
        // Stays null when the lookup throws or yields no addresses, and a null list never equals
        // the expected array, so the check then returns false.
        var resolvedIps: Array<String>? = null
        try {
            val addresses = InetAddress.getAllByName(domain)
            if (addresses != null && addresses.isNotEmpty()) {
                resolvedIps = Array(addresses.size) { "" }
                for ((idx, ia) in addresses.withIndex()) {
                    resolvedIps[idx] = ia.hostAddress
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        // Both arrays are sorted in place so that a different resolver order alone does not make
        // the comparison fail.
        expectedIps.sort()
        resolvedIps?.sort()

        Logger.log(
            ByteTextDecoder.decode(byteArrayOf(), 95),
            ByteTextDecoder.decode(byteArrayOf(), 74) + expectedIps.contentToString()
        )
        Logger.log(
            ByteTextDecoder.decode(byteArrayOf(), 10),
            TextLookup.decode(byteArrayOf(), 242) + resolvedIps.contentToString()
        )

        // The addresses match only when both lists hold the same entries in sorted order.
        val isSame = expectedIps.contentEquals(resolvedIps)
        Logger.log(
            TextLookup.decode(byteArrayOf(), 193),
            ByteTextDecoder.decode(byteArrayOf(), 186) + isSame
        )

        return isSame
    }
}
