/*
 * Click callback that chooses between leaving the editor at once and asking first, based on the
 * preview tools layout's visibility.
 */
package app.background.edit.handler

import android.view.View
import app.R
import app.background.edit.BackgroundEditActivity
import app.cache.throttle.EventDispatcher

class TabHolder(private val activity: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // When the preview tools are VISIBLE, an event is logged and the activity finishes
        // immediately.
        if (BackgroundEditActivity.getBinding(activity).previewToolsLayout.visibility== View.VISIBLE){
            EventDispatcher.instance.logEvent(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 98))
            activity.finish()
        }else if (BackgroundEditActivity.getBinding(activity).previewToolsLayout.visibility== View.INVISIBLE){
            // When the preview tools are INVISIBLE, an event is logged and an edit dialog with the
            // two exit-tip strings is shown instead. GONE matches neither branch, so the click
            // does nothing.
            EventDispatcher.instance.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 242))
            BackgroundEditActivity.showEditDialog(
                activity,
                activity.getString(R.string.change_bg_exit_tip1),
                activity.getString(
                    R.string.change_bg_exit_tip2
                )
            )
        }
    }
}
