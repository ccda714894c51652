/*
 * On click, sets result code -2 on the fragment, then dismisses it even after its state is saved.
 */
package lottery.redpacket.ui

import android.view.View

class DismissClickListener(
    val dialog: LotteryRedPacketFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
