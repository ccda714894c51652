/*
 * Binds the close button of a news popup: it sets the button label, and on tap reports an event,
 * closes the popup and opens a confirmation AlertDialog. The dialog is built from the owning
 * TabHolder's context. Its positive button hands off to FinishActivityListener with that owner,
 * and its negative button only dismisses the dialog.
 */
package app.batterycharge.ui.lock

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.main.core.R
import app.main.core.ui.home.weather.support.Reporters
import app.main.core.ui.home.weather.tab.popup.NewsPopup
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

internal class ClickHandler(
    @JvmField val owner: TabHolder
) : NewsPopup.ViewBinder {
    override fun bindView(
        view: View,
        callback: NewsPopup
    ) {
        // The cast expects the close item to be a TextView; a missing view or another type makes
        // it throw.
        val button = view.findViewById<View>(R.id.pw_item_close_news) as TextView
        button.text = ByteTextDecoder.decode(byteArrayOf(), 179)
        button.setOnClickListener {
            val reporter = Reporters.eventReporter()
            // undo the chained XOR encoding of the event name
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // 155.toByte() is -101 and toInt() sign-extends it, but only the low 8 bits survive
            // the final toByte, so the step equals an XOR with 155.
            bs[0] = (155.toByte().toInt() xor bs[0].toInt()).toByte()
            reporter.report(String(bs, Charsets.UTF_8))
            // The popup is closed before the dialog is built, so the dialog does not depend on the
            // popup staying open.
            callback.close()
            with(
                AlertDialog.Builder(
                    owner.requireContext(),
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                )
            ) {
                setTitle(StringDecoder.decode(byteArrayOf(), 188))
                setMessage(ByteTextDecoder.decode(byteArrayOf(), 120))
                setPositiveButton(
                    ByteTextDecoder.decode(
                        byteArrayOf(),
                        136
                    ),
                    FinishActivityListener(owner)
                )
                setNegativeButton(
                    ByteTextDecoder.decode(byteArrayOf(), 130)
                ) { dialog, _ -> dialog.dismiss() }
                create().run {
                    show()
                    // getButton returns null until the dialog has been shown, so the colors must
                    // be set after show().
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                }
            }
        }
    }
}
