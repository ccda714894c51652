package app.proxy.delay

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ads.config.ConfigManager
import app.api.manager.flag.WorkTesting
import app.network.model.SyncTrigger
import app.storage.kv.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigRefreshTest {

    @Test
    fun configChangeRefreshesAndTheFailedRequestKeepsTheCachedConfig() {
        val app = RuntimeEnvironment.getApplication()
        WorkTesting.init(app)
        // the config an earlier run cached (its key is a hidden string: "")
        KeyValueStore.putString("", """{"code":200,"data":{"params":{"slot":"7"}},"mT":"1"}""")
        // the server's change list names the config (type and key hidden: ""): the config worker is queued
        SyncTrigger("", "2").trigger()
        val work = WorkManager.getInstance(app)
        fun infos() = work.getWorkInfosForUniqueWork(SecondaryDelayWorker::class.java.name).get()
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && ConfigManager.getAdConfig() == null) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        // the signed request fails (its server address is hidden): the cached config stays the app's config
        assertEquals("7", ConfigManager.getParam("slot"))
        // and the worker is queued again for its next interval
        while (System.currentTimeMillis() < deadline && infos().none { it.state == WorkInfo.State.ENQUEUED }) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertTrue(infos().any { it.state == WorkInfo.State.ENQUEUED })
    }
}
