/*
 * Callback that launches BtnClickCoroutine, passing itself, in the lifecycle scope of the dialog
 * action's binding.
 */
package app.background.edit.handler

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchLoadAction(private val openDialogAction: OpenDialogAction) : () -> Unit {
    /**
     * Read-only access to the wrapped dialog action for holders of this object.
     */
    val activityRef: OpenDialogAction get() = openDialogAction

    override fun invoke() {
        openDialogAction.binding.lifecycleScope.launch(block = BtnClickCoroutine(this))
    }
}
