/*
 * Records result code -2, then dismisses the dialog even after its state has been saved.
 */
package lottery.redpacket.ui

import android.view.View
import lottery.redpacket.ui.GiftBigDialog as AdConfig

class DialogDismissListener(private val dialog: AdConfig) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }

}
