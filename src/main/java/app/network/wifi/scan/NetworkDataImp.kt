/*
 * Supplies connection details and a deduplicated scan list through the security-info interface.
 * The connection query logs a message and returns a ConnectInfo of empty strings and zero link
 * speed. The scan list runs a scan on the IO dispatcher and orders the results strongest first. It
 * then keeps one entry per non-empty SSID and wraps each as a WifiInfo2 with both flags false.
 */
package app.network.wifi.scan

import android.net.wifi.ScanResult
import app.device.shell.AppLog
import app.network.ConnectInfo
import app.network.WifiInfo2
import app.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import security.check.SecurityInfoProvider
import app.util.text.codec.core.StringDecoder
import kotlin.jvm.internal.Ref
import java.util.Objects

class NetworkDataImp : SecurityInfoProvider {

    override suspend fun getDeviceInfo(): ConnectInfo {
        // Fails with NullPointerException when the helper instance is null.
        Objects.requireNonNull(NetworkHelper.instance)
        AppLog.error(
            StringDecoder.decode(byteArrayOf(), 194),
            TextDecoder.decode(byteArrayOf(), 31)
        )
        val connectedSSID = Ref.ObjectRef<String>()
        connectedSSID.element = ""
        val networkLinkSpeed = Ref.IntRef()
        networkLinkSpeed.element = 0
        val gateway = Ref.ObjectRef<String>()
        gateway.element = ""
        val dns1 = Ref.ObjectRef<String>()
        dns1.element = ""
        val dns2 = Ref.ObjectRef<String>()
        dns2.element = ""
        return withContext(Dispatchers.IO) {
            ConnectInfo(
                connectedSSID.element,
                networkLinkSpeed.element,
                gateway.element,
                dns1.element,
                dns2.element
            )
        }
    }


    override suspend fun getWifiInfoList(): List<WifiInfo2>? {
        Objects.requireNonNull(NetworkHelper.instance)
        AppLog.error(
            TextDecoder.decode(byteArrayOf(), 162),
            TextDecoder.decode(byteArrayOf(), 183)
        )
        val scanResults = withContext(Dispatchers.IO) {
            // A failed scan yields null here, so the method returns null rather than an empty
            // list.
            NetworkHelper.instance.scan().getOrNull()
        }
        return scanResults?.let { input ->
            val result = mutableListOf<WifiInfo2>()
            val set: MutableSet<String> = mutableSetOf()
            // Sorting before filtering keeps the strongest entry for each SSID. For example, two
            // Home results at -40 and -70 leave only the -40 one, because the set already holds
            // Home when the second is checked. Null or empty SSIDs always fail the filter.
            val it = input.sortedWith(SignalLevelComparator<ScanResult>()).filter { res ->
                var unique = false
                if (!res.SSID.isNullOrEmpty() && !set.contains(res.SSID)) {
                    unique = true
                }
                set.add(res.SSID)
                unique
            }

            for (ele in it) {
                val info = WifiInfo2(
                    ele.SSID,
                    ele.BSSID,
                    ele.level,
                    false,
                    false,
                    ele.capabilities,
                )
                result.add(info)
            }
            result
        }
    }
}
