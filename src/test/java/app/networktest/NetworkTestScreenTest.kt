package app.networktest

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.media.model.AdConsumer
import app.networktest.model.NetworkTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetworkTestScreenTest {
    @Test
    fun speedTestScreenRunsItsStepsUpToTheDownload() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = NetworkTestFragment()
        // card 12 (the speed test) waits in pending/, so the screen is put in directly
        // the screen binds its layout; its header's colour name is hidden, which stops the page before its steps
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == NetworkTestFragment::class.java.name && it.methodName == "setupViews" })

        // the steps as the scene runs them: the delay test (its ping command is hidden: -1), then the download
        screen.bindState(AdConsumer { })
        val model = screen.networkTestViewModel
        val deadline = System.currentTimeMillis() + 60_000
        while (model.delayResult.value == null || model.packetLossLiveData.value != 30f) {
            if (System.currentTimeMillis() > deadline) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(-1, model.delayResult.value)
        assertEquals(30f, model.packetLossLiveData.value)
        // the download stops at Retrofit's hidden base address: no speed, step two never ends
        val steps = screen.theViewModel.adapterLazy.value!!.items!!
        assertEquals(listOf(3, 2, 1), steps.map { it.revision })
        assertEquals(null, model.timeLiveData.value)
    }
}
