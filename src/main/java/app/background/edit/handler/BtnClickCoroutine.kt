/*
 * Saves the edited background as an image. btnClickCoroutine renders the StickerView into a bitmap
 * the size of the view, passes it to the edit view model and writes it to the gallery. On success
 * it swaps the edit layouts for the result layout, shows a banner popup, marks the view saved and
 * shows a toast. On failure it only shows a toast. BtnClickCoroutine wraps the suspend function as
 * the block that LaunchLoadAction launches.
 */
package app.background.edit.handler

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder
import app.camera.image.ImageUtils
import app.cache.overlay.DialogLauncher
import app.util.text.codec.core.StringDecoder
import ads.nativead.holders.BannerNativeAdHolder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import app.background.edit.BackgroundEditActivity
import app.gallery.vm.GalleryState
import app.ui.feature.background.databinding.ChangeBgEditBinding
import kotlinx.coroutines.CoroutineScope
import widget.sticker.StickerView

suspend fun btnClickCoroutine(outer: LaunchLoadAction) {
    val activity = outer.activityRef.activity

    val backgroundView = activity.getBackgroundView()
    backgroundView.selectedItem = null
    // Bitmap.createBitmap throws IllegalArgumentException when either size is zero, so the view
    // must already be laid out.
    val width = backgroundView.width
    val height = backgroundView.height
    // Render the background view into a bitmap
    val view = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    backgroundView.draw(Canvas(view))

    activity.getEditViewModel().bitmapData.oO0oo(view)

    if (ImageUtils.saveBitmapToGallery(activity, view)) {
        activity.getBinding().editTopLayout.visibility = View.INVISIBLE
        activity.getBinding().editBottomLayout.visibility = View.INVISIBLE
        activity.getBinding().resultLayout.visibility = View.VISIBLE
        val id = activity.getBinding().adLayout.adContainer
        val adHolder = BannerNativeAdHolder(true)
        val tag = StringDecoder.decode(byteArrayOf(), 67)
        DialogLauncher.showPopup(tag, id, activity, adHolder) { }
        // Setting saved and then calling invalidate makes the view redraw with its saved state.
        activity.getBackgroundView().saved = true
        activity.getBackgroundView().invalidate()

        Toast.makeText(AppComponentHolder.baseAppComponent.context, oO0O00o.oO0oOO00(byteArrayOf(), 25), Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(AppComponentHolder.baseAppComponent.context, oO0O00o.oO0oOO00(byteArrayOf(), 180), Toast.LENGTH_SHORT).show()
    }
}

/** The save as the coroutine that LaunchLoadAction launches. */
fun BtnClickCoroutine(outer: LaunchLoadAction): suspend CoroutineScope.() -> Unit = { btnClickCoroutine(outer) }

/**
 * The !! throws NullPointerException if the activity's backgroundView is null when the save runs.
 */
private fun BackgroundEditActivity.getBackgroundView(): StickerView = backgroundView!!
private fun BackgroundEditActivity.getEditViewModel(): GalleryState = editViewModel
private fun BackgroundEditActivity.getBinding(): ChangeBgEditBinding = binding
