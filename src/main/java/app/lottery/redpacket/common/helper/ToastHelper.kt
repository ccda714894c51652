package app.lottery.redpacket.common.helper

import android.view.View
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder

/** A short message over [anchor]'s screen. */
object ToastHelper {
    fun show(message: String, anchor: View) {
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).show()
    }

    /** A short message over the app's screen. */
    fun showToast(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }
}
