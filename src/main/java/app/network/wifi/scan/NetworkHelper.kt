package app.network.wifi.scan

import android.net.wifi.ScanResult

/** Reads the Wi-Fi scan results that the phone holds. */
class NetworkHelper {
    suspend fun scan(): Result<List<ScanResult>> {
        val results = WifiScanResultsCoroutine().getScanResult()
        return if (results != null) Result.success(results) else Result.failure(IllegalStateException())
    }

    companion object {
        val instance: NetworkHelper by lazy { NetworkHelper() }
    }
}
