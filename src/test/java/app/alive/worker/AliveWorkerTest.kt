package app.alive.worker

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.manager.flag.WorkTesting
import app.common.lib.base.store.alive.AliveStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AliveWorkerTest {

    @Test
    fun dailyCheckCountsOncePerDayAndSchedulesTheNextDay() {
        val app = RuntimeEnvironment.getApplication()
        WorkTesting.init(app)
        val work = WorkManager.getInstance(app)
        fun infos() = work.getWorkInfosForUniqueWork(AliveWorker::class.java.name).get()
        // runs the check now, and waits until it has queued its next run
        fun runNow() {
            CacheScheduler.scheduleClear(0).result.get()
            val now = infos().map { it.id }.toSet()
            val deadline = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < deadline && infos().none { it.id !in now && it.state == WorkInfo.State.ENQUEUED }) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
        }
        // first run: no record yet, the day's count starts at 1, and the next check is queued for the next day
        runNow()
        assertEquals(1, AliveStore.getRecord("")?.count)
        assertTrue(infos().any { it.state == WorkInfo.State.ENQUEUED })
        // a second run the same day leaves the count
        runNow()
        assertEquals(1, AliveStore.getRecord("")?.count)
    }
}
