package app.scenes.data

import app.network.wifi.scan.WifiDeviceScanner
import security.check.SecurityCheckItem

/** The network check's sources: the LAN device scanner. */
class NetworkRepository {
    val checkItem: Lazy<SecurityCheckItem> = lazy { WifiDeviceScanner() }
}
