/*
 * Dismisses the held dialog fragment on any click, even after state is saved.
 */
package app.notify.cover

import android.view.View

class DismissClickListener(
    private val fragment: PermissionDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.dismissAllowingStateLoss()
    }

}
