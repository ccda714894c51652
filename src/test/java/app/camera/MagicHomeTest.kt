package app.camera

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.camera.magic.common.base.DoneState
import app.camera.ui.tabs.pager.MagicCameraHomeFragment
import app.magic.home.adapter.MagicHomeProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicHomeTest {
    // The home shows its loading state over its four effect entries; laying the entries out stops at their Lottie
    // animation, whose asset name is hidden (MagicHomeProvider.kt:22). The shared model's load stops at the hidden
    // server address (ApiClient), so the loading state ends and no tab is built.
    @Test
    fun homeShowsItsEntriesAndLoadingThenStopsAtTheHiddenServerAddress() {
        val home = ARouter.getInstance().build("/magic/camera/home").navigation() as MagicCameraHomeFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        assertEquals(4, home.binding.toolbarLayout.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.binding.progressBar.visibility)
        // the entries' animations load at once here, so that their failure comes in the layout and can't race it
        com.airbnb.lottie.LottieCompositionFactory.clearCache(activity)
        val executor = com.airbnb.lottie.LottieTask.EXECUTOR
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        val stop = try { runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull() } finally { com.airbnb.lottie.LottieTask.EXECUTOR = executor }
        assertTrue(stop is IllegalStateException && stop.stackTrace.any { it.className == MagicHomeProvider::class.java.name })
        val deadline = System.currentTimeMillis() + 20_000
        while (home.getHomeViewModel().loadState.value != DoneState && System.currentTimeMillis() < deadline) {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }; Thread.sleep(20)
        }
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(View.GONE, home.binding.progressBar.visibility)
        assertEquals(View.GONE, home.binding.loadingText.visibility)
        assertEquals(0, home.binding.tabLayout.tabCount)
    }
}
