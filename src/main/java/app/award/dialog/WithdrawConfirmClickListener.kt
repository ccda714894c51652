package app.award.dialog

import android.view.View

internal class WithdrawConfirmClickListener(val dialog: WithdrawFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
