/*
 * Bridges ad load states into a suspended coroutine: a start hides the owning fragment's loading
 * view, while a failure or cancellation resumes the waiting continuation with true.
 */
package app.alretec.control

import android.view.View
import app.media.model.AdConsumer
import net.jalvovia.attribute.Kind
import kotlin.coroutines.Continuation

class ProgressHider<T>(
    private val owner: ScenesFragment.RunnerCoroutine,
    private val continuation: Continuation<Boolean>
) : AdConsumer<Kind?> {
    override fun accept(state: Kind?) {
        // A null or unlisted state is ignored, so the continuation stays suspended until a failure
        // or cancellation arrives.
        when (state) {
            Kind.STARTED -> {
                owner.fragment.binding.loadingView.visibility = View.GONE
            }

            Kind.FAILED -> continuation.resumeWith(Result.success(true))
            Kind.CANCELLED -> continuation.resumeWith(Result.success(true))
            else -> {}
        }
    }

}
