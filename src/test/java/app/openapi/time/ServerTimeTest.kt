package app.openapi.time

import android.os.SystemClock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ServerTimeTest {

    @Test
    fun aChangedClockRenewsTheRecordAndServerTimeRunsOnWithTheUptime() {
        OpenTimeManager.CONTEXT = RuntimeEnvironment.getApplication()
        val manager = OpenTimeManager.getInstance()
        val now = System.currentTimeMillis()
        val up = SystemClock.elapsedRealtime()
        // the wall clock moved an hour further than the uptime since the first activation: the record is renewed
        CacheMonitor.put("key_first_active_at", OpenTime(0L, now - 3_600_000L, up - 60_000L))
        assertTrue(manager.getActiveDuration() < 1_000L)
        assertTrue(CacheMonitor.get("key_first_active_at")!!.localTime >= now)
        // a server time taken now runs on with the uptime, not the wall clock
        CacheMonitor.put("key_last_server_at", OpenTime(1_700_000_000_000L, now - 3_600_000L, up))
        assertEquals(1_700_000_000_000L, manager.getServerTimeNow())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        assertEquals(1_700_000_002_000L, manager.getServerTimeNow())
    }
}
