/*
 * Shows or hides parts of the holder's cover as observed values change; each value is cast to a
 * nullable Boolean and passed through zero.checkBooleanStatus to decide.
 */
package app.cooldown.view

import android.view.View
import androidx.lifecycle.Observer
import app.guard.checks.status.zero

class VisibilityObserver<T>(val host: TabHolder): Observer<T> {
    override fun onChanged(o: T) {
        val enable = zero.checkBooleanStatus(byteArrayOf(), 197, o as Boolean?)
        // A true result only shows the label; a false result never hides the label, and instead
        // makes coverView INVISIBLE, which keeps its layout space, but only while the label is
        // visible.
        if (enable) host.binding.cover.label.visibility = View.VISIBLE else {
            if (host.binding.cover.label.visibility == View.VISIBLE) {
                host.binding.cover.coverView.visibility = View.INVISIBLE
            }
        }
    }
}
