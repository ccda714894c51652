/*
 * Finds reachable hosts on the subnet of a given address and reports each one to a consumer.
 * runCheck checks the address against a decoded pattern, strips its last byte, and splits the 256
 * last-byte values across four concurrent scanWifiDevice coroutines on the IO dispatcher. Hits
 * reach the consumer one at a time under the shared mutex, in no fixed order.
 */
package app.network.wifi.scan

import androidx.core.util.Consumer
import app.antivirus.scenes.data.KeyValuePair
import security.check.SecurityCheckItem
import app.util.text.codec.core.StringDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 扫描WIFI
 */
class WifiDeviceScanner : SecurityCheckItem {

    val mutex = Mutex()

    override suspend fun runCheck(localIpAddress: String, itemConsumer: Consumer<KeyValuePair>): Boolean {
        // Input that does not fully match the decoded pattern returns false before any probe is
        // sent.
        val regex = Pattern.compile(StringDecoder.decode(byteArrayOf(), 54))
        val regexMatcher = regex.matcher(localIpAddress)
        if (!regexMatcher.matches()) {
            return false
        }
        // Keeps everything through the last dot, e.g. "a.b.c.d" gives "a.b.c.", and each scanned
        // last byte is appended to it.
        val prefixAddressL = localIpAddress.substring(0, localIpAddress.lastIndexOf('.') + 1)
        // The last address byte is split into four ranges that are scanned in parallel
        return withContext(Dispatchers.IO) {
            val async1 = async {
                scanWifiDevice(prefixAddressL, 0, 63, itemConsumer)
            }
            val async2 = async {
                scanWifiDevice(prefixAddressL, 64, 127, itemConsumer)
            }
            val async3 = async {
                scanWifiDevice(prefixAddressL, 128, 191, itemConsumer)
            }
            val async4 = async {
                scanWifiDevice(prefixAddressL, 192, 255, itemConsumer)
            }
            // All four ranges already run concurrently, so awaiting them in order only fixes which
            // result is checked first.
            if (!async1.await()) {
                return@withContext false
            }
            if (!async2.await()) {
                return@withContext false
            }
            if (!async3.await()) {
                return@withContext false
            }
            if (!async4.await()) {
                return@withContext false
            }
            true
        }
    }

    suspend fun scanWifiDevice(prefixAddressL: String, minAddressL: Int, maxAddressL: Int, itemConsumer: Consumer<KeyValuePair>): Boolean {
        for (i in minAddressL..maxAddressL) {
            val addressL = prefixAddressL + i
            val reachabled = try {
                val address = InetAddress.getByName(addressL)
                // Blocks for up to 250 ms, so a range of 64 silent hosts takes about 16 seconds.
                address.isReachable(250)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (reachabled) {
                mutex.withLock {
                    itemConsumer.accept(KeyValuePair(StringDecoder.decode(byteArrayOf(), 33), addressL))
                }
            }
        }
        return true
    }
}
