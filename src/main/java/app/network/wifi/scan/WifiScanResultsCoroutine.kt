/*
 * Returns the latest scan results from the shared WifiManager, or null when reading them throws
 * any exception.
 */
package app.network.wifi.scan

import android.net.wifi.ScanResult
import app.util.support.WifiManagerProvider

class WifiScanResultsCoroutine {
    suspend fun getScanResult(): List<ScanResult>? {
        var scanResults: List<ScanResult>? = null

        try {
            scanResults = WifiManagerProvider.wifiManager.scanResults
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return scanResults
    }
}
