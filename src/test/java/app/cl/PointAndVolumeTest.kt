package app.cl

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.audio.ui.AudioFragment
import app.cl.fragment.point.PointViewModel
import app.router.ServiceLocator

import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointAndVolumeTest {
    private fun open(path: String): Pair<Fragment, Throwable?> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(path).navigation(org.robolectric.RuntimeEnvironment.getApplication()) as Fragment
        return fragment to runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
    }

    private fun Throwable?.stopsIn(name: String) = generateSequence(this) { it.cause }.any { e -> e.stackTrace.any { it.className == name } }

    @Test
    fun pointListStopsAtTheHiddenServicePath() {
        // The list's use case, as the page's coroutine runs it (opening the page here would end the test's process
        // through the app's crash handler): it asks for the navigator service by a hidden path.
        val stop = runCatching { runBlocking { PointViewModel().pointListUse.getPointList() } }.exceptionOrNull()
        assertTrue(stop.stopsIn(ServiceLocator::class.java.name))
    }

    @Test
    fun volumeScreenStopsAtTheHiddenAudioServiceName() {
        // The guide animation's asset name is hidden too; its load is held so that its failure can't race the page.
        com.airbnb.lottie.LottieCompositionFactory.clearCache(org.robolectric.RuntimeEnvironment.getApplication())
        val executor = com.airbnb.lottie.LottieTask.EXECUTOR
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        val (fragment, stop) = try { open("/new_tools/audio") } finally { com.airbnb.lottie.LottieTask.EXECUTOR = executor }
        assertTrue(fragment is AudioFragment && stop.stopsIn("app.vibration.internal.VolumeController"))
    }
}
