/*
 * Dismisses the confirm dialog on any click of the view it is attached to.
 */
package app.cleanup.confirm

import android.view.View

class DismissClickListener(private val dialog: CleanupConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
