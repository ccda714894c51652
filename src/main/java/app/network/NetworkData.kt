/*
 * Keeps one shared instance that asks a SecurityInfoProvider for device connection info and a
 * Wi-Fi list, and publishes the results through LiveValue holders. Both loads run as coroutines on
 * a MainScope and start as soon as the instance is built. Callers can read the holders right away,
 * but the values arrive later.
 */
package app.network

import com.base.common.data.live.value.LiveValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import security.check.SecurityInfoProvider
import app.network.wifi.scan.NetworkDataImp as SecurityInfoProviderImpl

class NetworkData {
    // ===== NetworkData object =====
    companion object {
        val instance: NetworkData by lazy { NetworkData() }
    }

    // ===== Basic dependencies =====
    private val apiService: SecurityInfoProvider by lazy { SecurityInfoProviderImpl() }

    private val scope: CoroutineScope by lazy { MainScope() }

    // get info to storage
    val connectInfo = LiveValue<ConnectInfo?>()
    val wifiState = LiveValue<Any?>()
    val wifiInfoList = LiveValue<List<WifiInfo2>>()

    val connectWifi = LiveValue<WifiInfo2?>()

    init {
        loadConnectInfo()
        scope.launch {
            val list =  apiService.getWifiInfoList()
            // A null result leaves wifiInfoList at its previous value instead of clearing it.
            if (list != null) {
                wifiInfoList.value = list
            }
        }
    }

    /**
     * Can be called again to refresh connectInfo, and each call starts a new coroutine.
     */
    fun loadConnectInfo() {
        scope.launch {
            val connectionInfo = apiService.getDeviceInfo()
            connectInfo.value = connectionInfo
        }
    }

    /**
     * Returns the first entry flagged connected. It returns null if no list has arrived yet or if
     * no entry is connected.
     */
    fun findConnectedWifi():WifiInfo2? {
        wifiInfoList.value?.forEach { wifi ->
            if (wifi.connected)
            return wifi
        }
        return null
    }
}
