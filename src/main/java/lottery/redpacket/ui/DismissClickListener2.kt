package lottery.redpacket.ui

import android.view.View

/** The big gift's button: the user takes the gift (result -2) and the dialog closes. */
class DismissClickListener2(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
