package app.envelopetest

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.antivirus.scenes.data.SortKey
import app.envelopetest.viewmodel.EnvelopeTestFragment
import app.envelopetest.viewmodel.EnvelopeTestViewModel
import app.media.model.AdConsumer
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestModelTest {
    @Test
    fun eachEnvelopeAppIsTestedAndTheRunEndsAtFullProgress() {
        val model = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory()).get(EnvelopeTestViewModel::class.java)
        val list = List(3) { SortKey(0, "", "", -1) }
        model.pendingCount = list.size
        model.adLoaded = true
        list.indices.forEach { model.runTaskOfPosition(list, it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (model.progress.value != 100 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(100, model.progress.value)
        // the ping command is built from each app's hidden name, so it runs nothing and every app reads as unreachable
        assertEquals(listOf(3, 3, 3), list.map { it.priority })
    }

    @Test
    fun theScreenOpensByItsRouteAndItsCheckListsEveryAppUnreachable() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = ARouter.getInstance().build("/redPack/fragment/envelope_test")
            .navigation(RuntimeEnvironment.getApplication()) as EnvelopeTestFragment
        // the page binds its layout; its header's colour name is hidden, which stops it in setupViews
        val stop = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == EnvelopeTestFragment::class.java.name && it.methodName == "setupViews" })
        assertTrue(screen.binding.recyclerView != null)

        // the check as the scene base runs it: one test per app, then the wait for the scene's ad (none comes)
        screen.bindState(AdConsumer { })
        val model = screen.viewModel
        val deadline = System.currentTimeMillis() + 30_000
        while (model.progress.value != 100 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
        assertEquals(100, model.progress.value)
        assertEquals(listOf(3, 3, 3, 3, 3), model.results.value!!.map { it.priority })
        assertEquals(listOf(-1, -1, -1, -1, -1), model.results.value!!.map { it.refCount })
    }
}
