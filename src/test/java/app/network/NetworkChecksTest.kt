package app.network

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import app.cooldown.view.SecurityCheckViewModel
import app.cooldown.view.ViewModelFactory
import app.scenes.networkcheck.detail.NetworkCheckViewModel
import app.scenes.networkcheck.detail.NetworkCheckViewModelFactory
import app.scenes.networkcheck.detail.scanWifiDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkChecksTest {
    @Test
    fun wifiSecurityCheckRunsItsThreeStepsAndTheLanScanStopsAtItsHiddenAddressPattern() {
        val provider = ViewModelProvider(ViewModelStore(), ViewModelFactory())
        val security = provider.get(SecurityCheckViewModel::class.java)
        val steps = security.getTaskData().items!!
        runBlocking { steps.forEach { assert(it.handler()) } }
        shadowOf(Looper.getMainLooper()).idle()
        // the Wi-Fi list is read through a hidden service name (WifiManagerProvider), so no network is the connected one
        assertNull(NetworkData.instance.findConnectedWifi())
        assertEquals(100f, security.progress.value)
        // the DNS step resolves a hidden domain against a hidden list of addresses: the one failed step
        assertEquals(1, security.attempts.value)

        val check = ViewModelProvider(ViewModelStore(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
        assertEquals(1, check.checkResult.value!!.code)
        var scanned: Boolean? = null
        runBlocking { check.scanWifiDevice { scanned = it } }
        assertFalse(scanned!!)
        // the LAN scanner matches the address against a hidden pattern, which no address matches
        assertFalse(runBlocking { check.repository.checkItem.value.runCheck("192.168.1.20") { } })
    }
}
