/*
 * When a popup closes, logs an event through a new settings object and re-enables the given button
 * 200 ms later.
 */
package app.batterycharge.ui.lock

import android.widget.ImageView
import android.widget.PopupWindow
import app.ui.card.state.PrefsProvider

class PopupDismissListener(
    @JvmField val button: ImageView
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val settings = PrefsProvider.createSettings()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (103 xor bytes[0].toInt()).toByte()
        settings.log(String(bytes, Charsets.UTF_8))
        // The delayed callback runs on the button's message queue, so the button stays disabled
        // briefly after the popup is dismissed.
        button.postDelayed({
            button.isEnabled = true
        }, 200)
    }
}
