package app.background

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import app.background.edit.BackgroundEditActivity
import app.ui.dialog2.ChangeBgTipsDialog
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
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
}
