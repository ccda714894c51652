/*
 * Click handler that logs an event and then has the edit activity show its exit-confirmation
 * dialog.
 */
package app.background.edit.handler

import android.view.View
import app.background.edit.BackgroundEditActivity as ChangeBgEditActivity
import app.cache.throttle.EventDispatcher
import com.sample.studio.molule_change_background.R
import app.util.text.codec.core.StringDecoder

class ExitTipAction(private val activity: ChangeBgEditActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 75))
        val title = activity.getString(R.string.change_bg_exit_tip1)
        val message = activity.getString(R.string.change_bg_exit_tip2)
        // The title and message come from the two exit-tip string resources. The dialog is built
        // by the activity class's showEditDialog.
        ChangeBgEditActivity.showEditDialog(activity, title, message)
    }
}
