/*
 * Builds and shows a failure dialog from an inflated layout; its single button cancels the dialog.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import app.lifecycle3.AdInitStateHolder
import app.databinding2.Layout

object ToolsFailureDialog {
@JvmStatic fun showToolsFailureDialog(context: Context) {
    val dialogView: View = View.inflate(context, Layout.cleanupx_open_tools_failure, null)
    val closeButton = dialogView.findViewById<View>(AdInitStateHolder.button) as Button
    val dialog: oOOOOoO0.oOOo0Oo.oOOOOoO0.oO0oo_2 = oOOOOoO0.oOOo0Oo.oOOOOoO0.oO0oo_2.oO0O00o(context).apply {
        setView(dialogView)
        oO0O00o.oOOOOoO0 = true
    }.create()
    dialog.show()
    // The listener is wired only after create, so the lambda can capture the built dialog
    // instance.
    closeButton.setOnClickListener { dialog.cancel() }
}
}
