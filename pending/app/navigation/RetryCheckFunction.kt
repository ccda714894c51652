/*
 * Turns an activity result code into a yes/no answer for the callback. RESULT_OK reports true at
 * once. Other codes bump the shared PermissionRequester.requestCode counter, then either show the
 * rationale again or give up with false.
 */
package app.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model.AdConsumer as Callback2

class RetryCheckFunction(
    private val callback: Callback2<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {
    override fun invoke(resultCode: Int?) {
        // A null code is not RESULT_OK, so a missing result counts as a failure.
        if (resultCode != Activity.RESULT_OK) {
            // Tries once more; from the second failure on the callback gets false.
            PermissionRequester.requestCode++
            if (PermissionRequester.requestCode >= 2) {
                // If the counter starts at 0, the first failure makes it 1 and shows the
                // rationale; the second makes it 2 and reaches this line.
                callback.accept(false)
            } else {
                PermissionRequester.showRationale(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
