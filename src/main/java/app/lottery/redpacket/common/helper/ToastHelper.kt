package app.lottery.redpacket.common.helper

import android.view.View
import android.widget.Toast

/** A short message over [anchor]'s screen. */
object ToastHelper {
    fun show(message: String, anchor: View) {
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).show()
    }
}
