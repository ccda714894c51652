package app.cleanup.confirm

import android.view.View

/** The delete button of the undo layout: hands the confirm to the dialog's listener and closes the dialog. */
class ConfirmDeleteClickListener(private val dialog: CleanupConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
