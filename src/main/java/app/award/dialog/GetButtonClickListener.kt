package app.award.dialog

import android.view.View

internal class GetButtonClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
