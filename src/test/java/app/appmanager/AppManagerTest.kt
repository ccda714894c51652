package app.appmanager

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.ViewModelProvider
import app.cleanup.appmanager.adapter.FilterPagerAdapter
import app.cleanup.frequency.AppSizeFragment
import app.cleanup.frequency.InstallTimeFragment
import app.cleanup.state.CleanupState
import app.cleanup.ui.common.R
import app.cleanup.ui.common.dialog.loading.view.LoadingDialog
import app.menu.model.AppInfoRepository
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** An installed app as the phone holds it: package, APK, install time, and its storage stats. */
    private fun install(name: String, bytes: Long) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            firstInstallTime = bytes
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                sourceDir = "/data/app/$name/base.apk"
                storageUuid = StorageManager.UUID_DEFAULT
            }
        })
    }

    /** The storage stats the phone keeps for each installed package. */
    private fun storageStats() = app.packageManager.getInstalledPackages(0).forEach { pkg ->
        val bytes = pkg.firstInstallTime
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(pkg.applicationInfo!!.storageUuid,
            pkg.packageName, Process.myUserHandle(), StorageStats().apply { codeBytes = bytes; dataBytes = bytes; cacheBytes = bytes })
    }

    private fun idle() {
        Thread.sleep(300) // the pages load on RxJava's io threads
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    @Test
    fun appManagerStopsAtItsHiddenCallAndItsPagesStopAtTheAppInfoUuid() {
        install("com.example.notes", 4_000L)
        install("com.example.maps", 9_000L)
        storageStats()

        // Opened by its path, the screen stops in onCreate at the hidden call (AppManagerActivity.kt:106).
        ARouter.getInstance().build("/cl/fragment/app_manager").navigation()
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()
        assertTrue(generateSequence(stop) { it.cause }.any { it is NoSuchMethodException })

        // Its two pages, hosted by its pager as its onCreate goes on to do (the adapter needs this activity); started,
        // not resumed: its onResume asks for a system service by a hidden name (AppManagerActivity.kt:296).
        val screen = controller.get()
        controller.start().visible()
        screen.findViewById<ViewPager>(R.id.viewPager).adapter =
            FilterPagerAdapter(screen.supportFragmentManager, arrayListOf(AppSizeFragment(), InstallTimeFragment()))
        idle()

        // Each page reads the phone's apps; every AppInfo parses a hidden string as a UUID (AppInfo.kt:25), so the
        // load stops there and the lists stay empty: 0 apps, 0 B.
        assertThrows(IllegalArgumentException::class.java) { AppInfoRepository.load(app) }
        assertEquals("0", screen.findViewById<TextView>(R.id.soft_number).text.toString())
        val state = ViewModelProvider(screen).get(CleanupState::class.java)
        assertEquals(0, state.adapters[2]!!.itemCount)
        assertEquals(0, state.adapters[3]!!.itemCount)

        // The pages' package receivers take the hidden action and scheme: the system's PACKAGE_REMOVED does not reach
        // them; a broadcast under the hidden action does, and the size page loads the phone's apps again.
        val removed = Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes"))
        val pageReceivers = { i: Intent ->
            shadowOf(app).getReceiversForIntent(i).filter { it is AppSizeFragment.AppChangeReceiver || it is InstallTimeFragment.PackageReceiver }
        }
        assertEquals(0, pageReceivers(removed).size)
        assertEquals(2, pageReceivers(Intent("")).size)
        val loads = { ShadowDialog.getShownDialogs().count { it is LoadingDialog } }
        val before = loads()
        shadowOf(app.packageManager).removePackage("com.example.notes")
        app.sendBroadcast(Intent(""))
        idle()
        assertEquals(before + 1, loads())
    }
}
