package app.deeplink.pool

import app.util.log.Logger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schemes.common.core.lib.data.record.store.CountDatabase

@RunWith(RobolectricTestRunner::class)
class DailyLimitTest {

    @Test
    fun showsStopAtTheDailyLimitUntilTheNextDay() = runBlocking {
        val config = object : CountLimitRecorder.RecorderConfigBase() {
            override val dailyLimit = 2
            override val sceneKey = "scene"
        }
        val store = object : CountLimitRecorder.CountStoreBase() {
            override val dailyKey = "scene.daily"
            override val totalKey = "scene.total"
            override val timeKey = "scene.time"
            override val sceneKey = "scene"
        }
        val recorder = CountLimitRecorder(config, store, Logger.tag("pool"))
        repeat(2) { recorder.incDailyShowCount(false) }
        assertTrue(recorder.isDailyShowCountAllow())
        recorder.incDailyShowCount(false)
        // three shown today, over the limit of two: no more today
        assertFalse(recorder.isDailyShowCountAllow())
        // the next day the key may show again, and its day's count starts over
        CountDatabase.dao().setTime("scene", System.currentTimeMillis() - 86_400_000L).await()
        assertTrue(recorder.isDailyShowCountAllow())
        val deadline = System.currentTimeMillis() + 30_000
        while (CountDatabase.readInt("scene", -1) != 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, CountDatabase.readInt("scene", -1))
    }
}
