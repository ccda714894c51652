package app.background

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import app.background.edit.BackgroundEditActivity
import app.download.model.ImageList
import app.download.model.ModelInfo
import app.ui.dialog2.ChangeBgTipsDialog
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Assert.assertNull
import android.view.View
import app.background.edit.handler.OpenDialogAction
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackgroundChangerTest {

    @Test
    fun theEditorShowsTheChosenBackgroundAndAsksBeforeItCloses() {
        val app = RuntimeEnvironment.getApplication()
        // a background picture on the phone, handed in as its caller does, under the (hidden, "") key
        val picture = File(app.getExternalFilesDir(null), "bg.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, BackgroundEditActivity::class.java).putExtra("", picture.absolutePath)
        val editor = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (editor.binding.imageBg.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(editor.binding.imageBg.drawable)

        // back asks first (the exit tip); its confirm button keeps the editor open, its other button closes it
        fun exitTip(): ChangeBgTipsDialog {
            @Suppress("DEPRECATION") editor.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            return editor.supportFragmentManager.fragments.filterIsInstance<ChangeBgTipsDialog>().single()
        }
        val tip = exitTip()
        assertEquals(app.getString(R.string.change_bg_exit_tip2), tip.binding.messageView.text.toString())
        tip.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editor.isFinishing)
        exitTip().binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.isFinishing)
    }

    // Given the server's list (as the model hands it on; its own load stops at the hidden server address), the editor
    // shows a tab per category in the categories' order and all thumbnails in one strip; a tapped thumbnail becomes
    // the chosen background, and its name the title.
    @Test
    fun theEditorListsTheBackgroundsByCategoryAndTakesTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        val editor = Robolectric.buildActivity(BackgroundEditActivity::class.java, Intent(app, BackgroundEditActivity::class.java)).setup().get()
        fun bg(name: String, type: String, typeSort: String) = ModelInfo("1", typeSort, name, type, "/sdcard/$name.png", null, "0", "0")
        editor.mainViewModel.picData.value = ImageList(listOf(bg("sea", "nature", "2"), bg("hill", "nature", "2"), bg("cat", "animals", "1")))
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = editor.binding.editPart3.tabLayout
        assertEquals(listOf("animals", "nature"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val strip = editor.binding.editPart3.recyclerView
        assertEquals(3, strip.adapter!!.itemCount)
        strip.measure(1080, 200); strip.layout(0, 0, 1080, 200)
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, editor.adapter.selectedPosition)
        assertEquals("/sdcard/cat.png", editor.editViewModel.coverPath.value)
        assertEquals("cat", editor.binding.title.text.toString())
    }

    // Save asks for its ad first (OpenDialogAction.kt:22) and goes on only once the ad is closed; the network has no
    // fill, so the save (LaunchLoadAction, BtnClickCoroutine) never runs: nothing is kept and the result part stays hidden.
    @Test
    fun saveAsksForItsAdFirstAndWithNoFillSavesNothing() {
        val app = RuntimeEnvironment.getApplication()
        val editor = Robolectric.buildActivity(BackgroundEditActivity::class.java, Intent(app, BackgroundEditActivity::class.java)).setup().get()
        OpenDialogAction(editor).invoke(editor.binding.btnBack)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, editor.binding.resultLayout.visibility)
        assertFalse(editor.binding.imageSticker.saved)
        assertNull(editor.editViewModel.cover.value)
    }
}
