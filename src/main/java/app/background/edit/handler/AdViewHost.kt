/*
 * Handles the result of the image dialog. It casts the value to a Base64 string, closes the dialog
 * and logs one of two events. It then turns non-empty data into a bitmap drawable and adds it to
 * the sticker view, either at once or after layout.
 */
package app.background.edit.handler

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.camera.image.LogProvider
import app.sticker.touch.DelayedItemTask
import app.sticker.touch.DrawableItem
import app.text.codec.runtime.impl.TextUtil
import app.ui.dialog2.ChangeBgHandleImageDialogFragment

/** Receives the Base64 image chosen in the dialog and places it on the sticker view. */
class AdViewHost<T>(val binding: BackgroundEditActivity) : Observer<Any?> {
    /**
     * The cast throws ClassCastException for any non-null value that is not a String. The dialog
     * is dismissed before the data is checked, so it closes even when nothing is added.
     */
    override fun onChanged(param: Any?) {
        val imageData = param as String?
        (binding.adapterLazy.value as ChangeBgHandleImageDialogFragment).dismiss()

        // Null or empty data only logs its own event and returns, leaving the sticker view
        // unchanged.
        if (imageData == null || imageData.length == 0) {
            val logProvider2 = LogProvider.getInstance()
            logProvider2.logEvent(
                TextUtil.decode(
                    byteArrayOf(),
                    0x26
                )
            )

            return
        }
        val logProvider = LogProvider.getInstance()
        logProvider.logEvent(
            TextUtil.decode(
                byteArrayOf(),
                0x76
            )
        )
        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null when the bytes are not a decodable image.
        val decodedImage: ByteArray = Base64.decode(imageData, Base64.DEFAULT)
        val bmp: Bitmap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
        val drawable = BitmapDrawable(binding.resources, bmp)
        val stickerView = binding.backgroundView
        val drawableItem = DrawableItem(drawable)
        // Before the first layout pass the item is added from a posted task.
        if (stickerView!!.isLaidOut) {
            // Both branches pass the same item and the same argument 1. Only the timing differs.
            stickerView.addItem(drawableItem, 1)
        } else {
            stickerView.post(DelayedItemTask(stickerView, drawableItem, 1))
        }
    }
}
