/*
 * Click handler that tracks an event and restores the preview state. It shows the preview bar and
 * tools and hides the edit tools. It then clears the sticker view's autofillDetected flag and
 * requests a redraw.
 */
package app.background.edit.handler

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.cache.throttle.EventDispatcher
import lib.text.lookup.codec.TextLookup

/** Shows the preview layouts again, hides the edit tools and redraws the sticker view. */
class ShowPreviewViewsAction(val binding: BackgroundEditActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.track(
            TextLookup.decode(
                byteArrayOf(), 0xd6
            )
        )
        binding.binding.previewBarLayout.visibility = View.VISIBLE
        binding.binding.previewToolsLayout.visibility = View.VISIBLE
        // INVISIBLE keeps the edit tools' layout space, unlike GONE.
        binding.binding.editToolsLayout.visibility = View.INVISIBLE
        // Throws NullPointerException if backgroundView is null.
        val stickerView = binding.backgroundView!!
        // The flag is cleared before invalidate, so the next draw already sees false.
        stickerView.autofillDetected = false
        stickerView.invalidate()
    }

}
