package app.cleanup.confirm

import android.view.View

/** The album dialog's close button: closes the dialog. */
class AlbumCloseClickListener(private val dialog: AlbumDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
