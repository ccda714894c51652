/*
 * Shows or hides the binder's image view as observed player states arrive, and logs each handled
 * kind.
 */
package app.media.gallery.preview

import android.view.View
import androidx.lifecycle.Observer
import lib.text.lookup.codec.TextLookup
import app.camera.image.LogProvider
import app.player.view2.Callback2 as PlayerState
import app.security.strings.crypt.StringDecryptor

internal class ViewStateObserver<T>(private val owner: ImageViewBinder) : androidx.lifecycle.Observer<kotlin.Any?> {
    override fun onChanged(t: kotlin.Any?) {
        // Branches follow the position of the state's kind in its enum
        when ((t as PlayerState).kind.ordinal) {
            0 -> {
                LogProvider.logger.log(TextLookup.decode(byteArrayOf(), 96))
                owner.imageView.visibility = View.VISIBLE
            }
            1 -> {
                LogProvider.logger.log(StringDecryptor.decrypt(byteArrayOf(), 255))
                // On kind 1 a static item hides the image and a live item shows it; any other item
                // leaves visibility as it was.
                if (owner.host.isStaticItem()) {
                    owner.imageView.visibility = View.GONE
                } else if (owner.host.isLiveItem()) {
                    owner.imageView.visibility = View.VISIBLE
                }
            }
            // Kinds 3 and 4 only log, and kind 2 or any unlisted position does nothing at all.
            3 -> LogProvider.logger.log(TextLookup.decode(byteArrayOf(), 9))
            4 -> {
                LogProvider.logger.log(StringDecryptor.decrypt(byteArrayOf(), 209))
            }
        }
    }
}
