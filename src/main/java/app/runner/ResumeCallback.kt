/*
 * Adapts an Int callback into resuming a waiting coroutine with true; the Int is ignored.
 */
package app.runner

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback(
    private val continuation: Continuation<Boolean>
) : (Int) -> Unit {
    override fun invoke(p: Int) {
        continuation.resume(true)
    }
}
