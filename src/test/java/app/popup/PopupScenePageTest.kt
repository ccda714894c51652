package app.popup

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.alretec.control.PopupScenesViewModel
import app.battery.popup.PopupScene
import app.cache.dao2.DialogSpec
import app.media.model.ApiResult
import app.scenes.fragment2.SceneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupScenePageTest {
    @Test
    fun popupPageShowsItsSceneAndAnswersItsOpener() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = 0x7f0a7778 })
        // the popup's model, shared through the host activity, holds the scene to show
        val model = ViewModelProvider(host).get(PopupScenesViewModel::class.java)
        model.uiState = app.ui.card.state.PopupScene("")
        model.tracker = object : PopupScene() {
            override fun createDialogSpec() =
                DialogSpec(title = "Memory is full", negativeLabel = "Free 1.2 GB now", closeLabel = "Clean up")
        }
        val answers = mutableListOf<Pair<Boolean, Int>>()
        val page = SceneFragment.newInstance { _, accepted, button -> answers += accepted to button }
        host.supportFragmentManager.beginTransaction().add(0x7f0a7778, page).commitNow()
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        println("popup page idle: $stop")

        assertEquals("Memory is full", page.binding.titleText.text.toString())
        assertEquals("Free 1.2 GB now", page.binding.contentText.text.toString())
        assertEquals("Clean up", page.binding.confirmButton.text.toString())
        assertEquals(View.GONE, page.binding.secondButton.visibility)

        // the click's event name is a hidden string: the opener is answered before its decoding stops the click
        val click = runCatching { page.binding.confirmButton.performClick() }.exceptionOrNull()
        assertTrue(click is ArrayIndexOutOfBoundsException)
        assertEquals(listOf(true to 1), answers)
        assertNull(page.callback)
    }

    @Test
    fun popupsAdFollowsOnlyAPopupThatAsksForOneAndIsNotDismissed() {
        val model = PopupScenesViewModel()
        model.tracker = object : PopupScene() { override fun createDialogSpec() = DialogSpec() }
        val quiet = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        model.uiState = app.ui.card.state.PopupScene("", text = "ad-unit", showAd = false)
        model.showPopupAd(quiet)
        assertFalse(quiet.isFinishing)

        model.uiState = app.ui.card.state.PopupScene("", text = "ad-unit", showAd = true)
        val dismissed = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        model.onDismiss(dismissed)
        model.showPopupAd(quiet)
        assertFalse(quiet.isFinishing)

        // its ad failed to load
        PopupScenesViewModel().apply { tracker = model.tracker; uiState = model.uiState }
            .apply { adStateLiveData.value = ApiResult(0, "", false) }.showPopupAd(quiet)
        assertFalse(quiet.isFinishing)

        val fresh = PopupScenesViewModel().apply { tracker = model.tracker; uiState = model.uiState }
        fresh.showPopupAd(quiet)
        assertTrue(quiet.isFinishing)
    }
}
