package app.award.dialog

import android.view.View

internal class WithdrawCloseClickListener(val dialog: WithdrawFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
