package lottery.redpacket.ui

import android.view.View

/** The big gift's close button. */
class CloseClickListener(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
