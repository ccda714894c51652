package app.scenes.networkcheck

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.media.model.AdConsumer
import app.scenes.networkcheck.detail.NetworkCheckFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetworkCheckScreenTest {
    @Test
    fun networkCheckScreenStopsAtItsHeaderAndItsCheckEndsOnTheDisconnectedPhone() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = NetworkCheckFragment()
        // nothing that opens the screen stands in src/main/java yet, so it is put in directly;
        // its header's colour name is hidden, which stops the page in setupViews before its steps
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == NetworkCheckFragment::class.java.name && it.methodName == "setupViews" })

        // the check step as the scene runs it: the phone's connection info has no SSID (NetworkDataImp), so the check
        // result is a failure; the step waits on it through the page's view lifecycle, which the stop above never starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screen.bindState(AdConsumer { })
        assertEquals(1, screen.viewModel.checkResult.value!!.code)
        assertTrue(screen.viewModel.checkResult.hasObservers())
    }
}
