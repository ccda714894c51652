package app.popup

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.alretec.control.PopupScenesViewModel
import app.battery.popup.model.RamPopupScenes
import app.battery.popup.model.UselessApkComparator
import app.scenes.fragment2.SceneFragment
import app.util.ui.ApkScanner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PopupSceneModelsTest {
    @Test
    fun ramSceneShowsOnThePopupPageAndItsCleanStepWritesItsCount() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = 0x7f0a7778 })
        val model = ViewModelProvider(host).get(PopupScenesViewModel::class.java)
        model.uiState = app.ui.card.state.PopupScene("")
        val scene = RamPopupScenes()
        model.tracker = scene
        val page = SceneFragment.newInstance { _, _, _ -> }
        host.supportFragmentManager.beginTransaction().add(0x7f0a7778, page).commitNow()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        // the scene's texts are hidden strings: the page shows them empty, and no second button
        assertEquals(5, scene.content.selectedIndex)
        assertEquals("", page.binding.titleText.text.toString())
        assertEquals(View.GONE, page.binding.secondButton.visibility)

        // its first step kills the background apps and puts their count in the hint; the activity service's name is
        // hidden, so the kill fails and the step reports the code's fallback count
        val steps = scene.getTaskData().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps[0].task() })
        assertEquals("3", scene.content.hint.toString())
    }

    @Test
    fun apkFilesOnStorageAreFoundLargestFirst() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val storage = Environment.getExternalStorageDirectory().apply { mkdirs() }
        val small = File(storage, "Download/small.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val big = File(storage, "big.apk").apply { writeBytes(ByteArray(300)) }

        val found = ApkScanner.scanApks().sortedWith(UselessApkComparator())
        assertEquals(listOf(big.path, small.path), found.map { it.versionName })
        assertEquals(listOf(300L, 100L), found.map { it.size })
    }
}
