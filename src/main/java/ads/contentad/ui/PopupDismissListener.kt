/*
 * When the popup closes, this handler logs the dismissal and enables the anchor image again after
 * a delay. This undoes the disabling done when the popup was shown.
 */
package ads.contentad.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.util.text.codec.core.StringDecoder
import app.util.log.Logger

class PopupDismissListener(
    @JvmField val imageView: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 118),
            decodeXor(byteArrayOf(), 89)
        )
        // For 200 ms after the dismissal the image stays disabled, so it does not act on a click
        // that comes in that time.
        imageView.postDelayed({
            imageView.isEnabled = true
        }, 200)
    }
}

// Undoes the chained XOR over the bytes, then XORs the first byte with the key.
private fun decodeXor(bytes: ByteArray, key: Int): String {
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
