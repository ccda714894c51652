/*
 * Long-click callback that also receives the isOutSide flag and returns a Boolean.
 */
package popup.listener

import android.view.View

interface OnLongClickListener {
    fun onLongClick(view: View, isOutSide: Boolean): Boolean
}
