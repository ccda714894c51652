package app.dialog.stream

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.core.splash.SplashHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {
    @Test
    fun theWarmSplashShowsAndHandsOnWhenNoAdComesWithinItsWait() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        activity.supportFragmentManager.setFragmentResultListener(SplashHolder.RESULT, activity) { _, b -> results += b.getInt(SplashHolder.RESULT) }
        val splash = SplashAdFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, splash).commitNow()
        assertTrue(splash.binding.frameView.isShown)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(emptyList<Int>(), results)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(-3), results)
    }
}
