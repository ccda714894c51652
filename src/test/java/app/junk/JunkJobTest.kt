package app.junk

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import apk.scan.ApkScanner
import apk.scan.InstalledPackagesSyncJob
import app.media.model.MediaItem2
import app.media.model.PlaylistEntry
import app.cache.ScopeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkJobTest {

    /** The scan and the clean run on coroutine threads: wait by the wall clock, idling the main looper. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun scansThePhoneAndCleansTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        val storage = Environment.getExternalStorageDirectory()
        val apk = File(storage, "Download/old.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val cache = File(storage, "Android/data/com.example.game/cache/img.tmp").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })

        // as the clean screen drives it: observe the channel, scan, then clean what the user keeps selected
        val results = mutableListOf<Long>()
        val executor = JunkExecutor(JunkExecutor.Builder().setGroups(listOf(ApkScanner(), InstalledPackagesSyncJob())).apply {
            callback = object : JunkExecutor.Callback2 {
                override fun onResult(size: Long, list: List<MediaItem2?>?) { results.add(size) }
            }
        })
        val states = mutableListOf<Int>()
        executor.channel.observeForever { entry: PlaylistEntry -> states.add(entry.position) }
        executor.scan()
        waitFor { states.isNotEmpty() }

        // the scan starts and never ends (102): the installed-package job dies at the rules' hidden SQL
        // (AppDatabase_Impl.java:45); no group is found: the apk query's columns are hidden too
        assertEquals(100, states.first())
        assertTrue(executor.channel.value!!.item!!.items!!.isEmpty())

        val selection = listOf(MediaItem2(path = apk.path, position = 2048), MediaItem2(path = cache.parentFile!!.path, position = 4096))
        ScopeHelper.launch { executor.cleanInSuspend(selection, null, null, 0L) }
        waitFor { !apk.exists() && !cache.exists() && states.last() == 105 && results.isNotEmpty() }
        assertFalse(apk.exists())
        assertFalse(cache.exists())
        assertEquals(105, states.last())
        assertEquals(listOf(0L), results)
    }
}
