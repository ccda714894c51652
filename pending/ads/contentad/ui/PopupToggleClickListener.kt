/*
 * Toggles an options popup anchored to an image. A click dismisses the popup when it is showing;
 * otherwise it shows the popup at the image and disables the image. The image stays disabled until
 * other code, such as PopupDismissListener, enables it again.
 */
package ads.contentad.ui

import ads.contentad.popup.OptionsPopup
import android.view.View
import android.widget.ImageView
import app.util.text.codec.core.StringDecoder
import app.util.log.Logger
import lib.text.lookup.codec.TextLookup

class PopupToggleClickListener(
    @JvmField val popup: OptionsPopup,
    @JvmField val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (popup.isShowing()) {
            Logger.log(
                StringDecoder.decode(byteArrayOf(), 199),
                decodeXor(byteArrayOf(), 1)
            )
            popup.dismiss()
        } else {
            Logger.log(
                TextLookup.decode(byteArrayOf(), 210),
                decodeXor(byteArrayOf(), 105)
            )
            popup.showAt(imageView, 2, 0)
            // Disabling the anchor stops further clicks from reaching this listener while the
            // popup is open.
            imageView.isEnabled = false
        }
    }
}

// Undoes the chained XOR over the bytes, then XORs the first byte with the key.
private fun decodeXor(bytes: ByteArray, key: Int): String {
    // Going from the last byte down XORs each byte with its still-encoded neighbour, so encoded
    // [a, b] becomes [a xor key, b xor a].
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    // The array passed in is changed in place.
    return String(bytes, Charsets.UTF_8)
}
