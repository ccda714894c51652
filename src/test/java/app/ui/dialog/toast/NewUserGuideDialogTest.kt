package app.ui.dialog.toast

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.magic.camera.common.PopupImageType
import app.magic.camera.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUserGuideDialogTest {
    @Test
    fun guideShowsAnotherPopupThanItsSourceAndItsButtonAnswersThatPopup() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the source key is a hidden string (""), read under the same "" by both pieces of the dialog
        val dialog = NewUserGuideDialog().apply { arguments = Bundle().apply { putString("", PopupImageType.TN.key()) } }
        val results = mutableListOf<Int>()
        // the animation loads on the main looper, so its failure comes in this idle and can't race it
        com.airbnb.lottie.LottieCompositionFactory.clearCache(host)
        val executor = com.airbnb.lottie.LottieTask.EXECUTOR
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { android.os.Handler(Looper.getMainLooper()).post(it) }
        dialog.showForResult(host.supportFragmentManager, "guide").subscribe { results += it }
        val stop = try {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        } finally { com.airbnb.lottie.LottieTask.EXECUTOR = executor }
        // the toast part stops at its animation, whose asset name is a hidden string
        assertTrue(stop is IllegalStateException && stop.stackTrace.any { it.className.startsWith("com.airbnb.lottie") })
        val images = listOf(R.drawable.magic_camera_img_pop_bl, R.drawable.magic_camera_img_pop_tn, R.drawable.magic_camera_img_pop_mhl, R.drawable.magic_camera_img_pop_xbzh)
        val shown = images.indexOf(shadowOf(dialog.binding.imageView.drawable).createdFromResId)
        assertTrue(shown >= 0 && shown != PopupImageType.TN.ordinal)
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(listOf(shown), results)
    }
}
