/*
 * Adapts two optional click listeners to a long-click callback, picking one by the isPositive
 * flag.
 */
package app.ui.listeners

import android.view.View
import popup.listener.OnLongClickListener

class ClickDispatcher(
    @JvmField val positiveListener: View.OnClickListener?,
    @JvmField val negativeListener: View.OnClickListener?
) : OnLongClickListener {
    override fun onLongClick(v: View, isPositive: Boolean): Boolean {
        if (isPositive) {
            positiveListener?.onClick(v)
        } else {
            negativeListener?.onClick(v)
        }
        // The click is reported as consumed even when the chosen listener is null.
        return true
    }
}
