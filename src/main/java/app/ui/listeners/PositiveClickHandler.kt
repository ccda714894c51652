/*
 * Runs the listener only for positive long clicks; negative ones are ignored yet still reported as
 * consumed.
 */
package app.ui.listeners

import android.view.View
import popup.listener.OnLongClickListener

class PositiveClickHandler(@JvmField val listener: View.OnClickListener?) : OnLongClickListener {
    override fun onLongClick(v: View, isPositive: Boolean): Boolean {
        if (isPositive) {
            listener?.onClick(v)
        }
        return true
    }
}
