package net.cyvandroidpm.dectspower.zx

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.lib.databinding.impl.ViewToolbarBinding
import app.common.lib.databinding.impl.ViewUserWalletBinding
import app.main.rsa.MainActivity
import app.news.ui.NewsFragment
import app.splash.SplashActivity
import app.ui.item.binding.FragmentContainerBinding
import app.ui.header.WalletToolbar
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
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
class AppStartTest {

    @Test
    fun launcherShowsTheSplashThenHandsOnToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        // offline: the splash waits for nothing but its first progress step
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.binding.progressBar.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun everyRoutePathOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        for ((path, type) in RouteTable.ROUTES) {
            val opened = ARouter.getInstance().build(path as String).navigation(app)
            val screen = opened?.javaClass ?: Class.forName(shadowOf(app).nextStartedActivity.component!!.className)
            assertEquals(path, type, screen)
        }
    }

    @Test
    fun homePageBindsItsToolbarAndWalletThroughTheFirstCommitsMappers() {
        val home = ARouter.getInstance().build("/mirorio/pages/home").navigation() as Fragment
        // the scratch button's pointer animation is loaded by a hidden name (LottieConfig.kt:14): the first layout stops there
        assertTrue(runCatching { show(home) }.exceptionOrNull()?.cause is java.io.FileNotFoundException)
        val toolbar = home.requireView().findViewById<WalletToolbar>(R.id.toolbar)
        assertTrue(toolbar.binding is ViewToolbarBinding)
        val wallet = toolbar.getBalanceView().binding
        assertTrue(wallet is ViewUserWalletBinding)
        assertTrue(wallet.goldText.parent === wallet.container)
    }

    @Test
    fun videoPageHostsTheNewsFeedBoundByTheNewsMapper() {
        val feed = show("/quavilor/fragment/video").childFragmentManager.fragments.single()
        assertTrue(feed is NewsFragment)
        assertTrue((feed as NewsFragment).binding is FragmentContainerBinding)
    }

    private fun show(path: String) = show(ARouter.getInstance().build(path).navigation() as Fragment)

    private fun show(fragment: Fragment) = fragment.also {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager
            .beginTransaction().add(android.R.id.content, it).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
