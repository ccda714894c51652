/*
 * Handles taps on the lock toggle button by branching on the presenter's active state. When it is
 * inactive, the listener logs an event, asks the presenter to update the button and disables the
 * button. When it is active, it logs a different event and hides the presenter.
 */
package app.batterycharge.ui.lock

import android.view.View
import android.widget.ImageView
import app.ui.card.state.PrefsProvider
import app.battery.charge.ui.lock.screen.settings.presenter.Callback2

class LockToggleClickListener(@JvmField val presenter: Callback2, @JvmField val button: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!presenter.isActive()) {
            val settings = PrefsProvider.createSettings()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 209).toByte()
            settings.log(String(bytes, Charsets.UTF_8))
            presenter.update(button, 2, 0)
            // Disabling the button blocks repeated taps until something re-enables it, such as
            // PopupDismissListener when it is given the same button.
            button.isEnabled = false
        } else {
            val settings = PrefsProvider.createSettings()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 32).toByte()
            settings.log(String(bytes, Charsets.UTF_8))
            presenter.hide()
        }
    }
}
