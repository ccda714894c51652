/*
 * Dismisses the popup on a touch outside its window, returning false so the event is not consumed.
 */
package app.cleanup.dialog

import android.view.MotionEvent
import android.view.View

class OutsideTouchListener(private val popup: SortPopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss()
        }
        return false
    }
}
