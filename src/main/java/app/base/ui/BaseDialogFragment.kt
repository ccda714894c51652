/*
 * Fragment base that runs its setup on the first resume after each view creation, and dismisses a
 * lazily built loading dialog when the view is destroyed.
 */
package app.base.ui

import android.os.Bundle
import android.view.View
import app.ui.common.dialog.LoadingDialog
import app.core.base.lib.common.component.WebFragment as CoverViewModel

abstract class BaseDialogFragment : CoverViewModel() {

    var pendingLoad = false
    private val dialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, so a recreated view runs refreshUi, startTimer and
        // onFirstResume once more, in that order.
        pendingLoad = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing builds the dialog here if it was never used.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            pendingLoad = false
            refreshUi()
            startTimer()
            onFirstResume()
        }
    }

    abstract fun onFirstResume()
    abstract fun refreshUi()
    abstract fun startTimer()
}
