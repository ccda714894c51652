/*
 * Lets a consumer callback resume a suspended Boolean continuation, passing the received value
 * through as a successful result.
 */
package app.dialog.stream

import app.media.model.AdConsumer
import kotlin.coroutines.Continuation

class ResumeOnResult(private val continuation: Continuation<Boolean>) : AdConsumer<Boolean> {
    override fun accept(it: Boolean) {
        continuation.resumeWith(Result.success(it))
    }
}
