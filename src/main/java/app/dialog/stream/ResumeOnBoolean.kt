/*
 * Bridges a consumer callback to a coroutine, resuming the continuation with whatever Boolean it
 * receives.
 */
package app.dialog.stream

import app.media.model.AdConsumer
import kotlin.coroutines.Continuation

class ResumeOnBoolean(private val cont: Continuation<Boolean>) : AdConsumer<Boolean> {
    override fun accept(b: Boolean) {
        cont.resumeWith(Result.success(b))
    }
}
