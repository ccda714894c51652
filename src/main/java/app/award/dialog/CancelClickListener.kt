/*
 * On click, records result code -2 on the award dialog, then dismisses it even after state was
 * saved.
 */
package app.award.dialog

import android.view.View

class CancelClickListener(private val dialog: RedPacketAwardDialog): android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }

}
