package app.network

/** The connected network's details as the network data source reads them (SSID, link speed, gateway, DNS). */
data class ConnectInfo(
    val ssid: String,
    val linkSpeed: Int,
    val gateway: String,
    val dns1: String,
    val dns2: String
) {
    enum class ApiService { CONNECTED, DISCONNECTED }

    /** Connected when the source found a network's SSID. */
    val apiService: ApiService
        get() = if (ssid.isEmpty()) ApiService.DISCONNECTED else ApiService.CONNECTED
}
