/*
 * Close handler that stores result code -2 on the dialog, then dismisses it even if state was
 * already saved.
 */
package app.award.dialog

import android.view.View

class DismissClickListener3(val dialog: RedPacketAwardDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }


}
