/*
 * Finishes the activity on any result status except RESULT_OK, which leaves it open.
 */
package app.background.edit.handler

import android.app.Activity
import app.background.edit.BackgroundEditActivity

class FinishOnResultAction(val activity: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
