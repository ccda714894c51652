/*
 * Shows a short, centered toast built from the base_black_toast layout, either directly or by
 * posting to the main looper so that code on any thread can call it.
 */
package app.ui.common

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.context.AppGlobals
import app.ui.base.R

object ToastUtils {

    /**
     * Created on first use and bound to the main looper.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun showOnMainThread(message: CharSequence?) {
        mainHandler.post { showToast(message) }
    }

    fun showToast(message: CharSequence?) {
        // A null message shows nothing.
        message?.let {
            val toast = Toast(AppGlobals.getAppContext())
            // The inflated root is cast to TextView, so the layout's root must be a TextView or
            // this throws ClassCastException.
            toast.setView(
                LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.base_black_toast, null)
                    .apply { (this as TextView).text = it }
            )
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
