package app.popup

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.alretec.control.PopupScenesViewModel
import app.battery.popup.PopupScene
import app.cache.dao2.DialogSpec
import app.popup.scenes.pre.PopupScenesPreFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupScenesPrePageTest {
    @Test
    fun prePageShowsItsSceneAndAnswersOnceByClickOrTimeout() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = 0x7f0a7779 })
        val model = ViewModelProvider(host).get(PopupScenesViewModel::class.java)
        model.uiState = app.ui.card.state.PopupScene("", showAd = true).apply { durationSeconds = 5 }
        model.tracker = object : PopupScene() {
            override fun createDialogSpec() =
                DialogSpec(title = "Battery is charging", description = "Clean up to charge faster", closeLabel = "Speed up")
        }
        val answers = mutableListOf<Pair<Fragment, Boolean>>()
        val page = PopupScenesPreFragment.newInstance { f, accepted -> answers += f to accepted }
        host.supportFragmentManager.beginTransaction().add(0x7f0a7779, page).commitNow()
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        println("popup pre page idle: $stop")

        val b = page.binding as app.databinding.PageBinding
        assertEquals("Battery is charging", b.titleText.text.toString())
        assertEquals("Clean up to charge faster", b.contentText.text.toString())
        assertEquals("Speed up", b.confirmButton.text.toString())
        assertEquals(listOf<Pair<Fragment, Boolean>>(), answers)

        // a click answers with the popup's config flag; the timeout then finds no one to answer
        b.confirmButton.performClick()
        assertEquals(listOf<Pair<Fragment, Boolean>>(page to true), answers)
        assertNull(page.onDismissCallback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(1, answers.size)

        // left alone, the page answers its opener with the scene's timeout result when its time is up
        val late = mutableListOf<Boolean>()
        val second = PopupScenesPreFragment.newInstance { _, accepted -> late += accepted }
        host.supportFragmentManager.beginTransaction().replace(0x7f0a7779, second).commitNow()
        advance(4)
        assertEquals(listOf<Boolean>(), late)
        advance(2)
        assertEquals(listOf(false), late)
    }

    @Test
    fun wifiDisconnectSceneOpensThroughThePrePageAndStopsAtItsHiddenColour() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = 0x7f0a7779 })
        val model = ViewModelProvider(host).get(PopupScenesViewModel::class.java)
        model.uiState = app.ui.card.state.PopupScene("", showAd = true).apply { durationSeconds = 5 }
        val scene = app.battery.popup.model.WifiDisconnectPopupScene()
        model.tracker = scene
        val answers = mutableListOf<Boolean>()
        val page = scene.createDialog { _, accepted -> answers += accepted } as PopupScenesPreFragment
        // whatever the page answers, the scene hands its opener false
        page.onDismissCallback!!.accept(page, true)
        assertEquals(listOf(false), answers)

        // the page reads the scene's texts; their highlight colour is a hidden string (WifiDisconnectPopupScene.kt:52)
        val stop = runCatching { host.supportFragmentManager.beginTransaction().add(0x7f0a7779, page).commitNow() }.exceptionOrNull()
        assertTrue(generateSequence(stop) { it.cause }.any { t -> t.stackTrace.any { it.className.endsWith("WifiDisconnectPopupScene") && it.lineNumber == 52 } })
    }

    // the page's animation has a hidden name, whose failure stops a looper pass: go on until the clock is there
    private fun advance(seconds: Long) {
        val until = android.os.SystemClock.uptimeMillis() + seconds * 1000
        while (android.os.SystemClock.uptimeMillis() < until) {
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(until - android.os.SystemClock.uptimeMillis())) }
        }
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }
}
