/*
 * Clears the fragment's pendingAction whenever a CleanResult arrives while CleanTaskHolder.current
 * is null, first invoking it only if result equals -1.
 */
package app.cache.task

import androidx.lifecycle.Observer
import app.model3.CleanResult
import app.model3.CleanTaskHolder

class ResultObserver<T>(private val viewModel: VideoCleanFragment) :
    Observer<Any> {
    override fun onChanged(result: Any) {
        val cleanResult = result as CleanResult
        if (CleanTaskHolder.current == null) {
            if (cleanResult.result == -1) {
                viewModel.pendingAction?.invoke()
            }
            viewModel.pendingAction = null
        }
    }
}
