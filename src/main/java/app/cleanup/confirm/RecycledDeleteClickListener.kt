package app.cleanup.confirm

import android.view.View

/** The confirm button: hands the delete to the dialog's listener and closes the dialog. */
class RecycledDeleteClickListener(private val dialog: CleanupConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.delete()
        dialog.dismiss()
    }
}
