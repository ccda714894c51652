/*
 * Adapts two lambdas to the confirm listener: delete runs the first lambda, and onConfirm runs the
 * second, cancelAction.
 */
package app.cleanup.databinding

import app.cleanup.confirm.CleanupConfirmFragment

class DualCallbackAdapter(
    private val deleteAction: () -> Unit,
    private val cancelAction: () -> Unit
) : CleanupConfirmFragment.ConfirmListener {

    override fun delete() {
        deleteAction.invoke()
    }

    override fun onConfirm() {
        cancelAction.invoke()
    }
}
