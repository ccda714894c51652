/*
 * Declares suspending lookups for ConnectInfo and for a WifiInfo2 list that may be null.
 */
package security.check

import app.network.ConnectInfo
import app.network.WifiInfo2

interface SecurityInfoProvider {
    suspend fun getDeviceInfo(): ConnectInfo

    suspend fun getWifiInfoList(): List<WifiInfo2>?
}
