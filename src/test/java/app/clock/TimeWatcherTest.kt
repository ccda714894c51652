package app.clock

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeWatcherTest {

    @Test
    fun timeBroadcastRefreshesTheClock() {
        val app = RuntimeEnvironment.getApplication()
        val watcher = TimeWatcher()
        val first = watcher.calendarState.value!!.timeInMillis
        Thread.sleep(20)
        // the clock's broadcasts: their actions are hidden strings (TimeWatcher.kt:75-76), so "" stands for them
        app.sendBroadcast(Intent(""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(watcher.calendarState.value!!.timeInMillis > first)
        watcher.stop()
    }
}
