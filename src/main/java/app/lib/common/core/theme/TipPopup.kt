package app.lib.common.core.theme

import android.view.View
import android.widget.Toast

/** A short tip shown over [anchor]'s screen. */
object TipPopup {
    fun show(message: String, anchor: View) {
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).show()
    }
}
