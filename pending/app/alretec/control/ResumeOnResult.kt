/*
 * Completes a suspended coroutine from a two-argument callback. It reports an event tagged with
 * the current scene id from the fragment's view model, then resumes the continuation with the
 * boolean result it received.
 */
package app.alretec.control

import app.media.model.Callback2
import app.cache.throttle.EventDispatcher
import core.request.result.ResultRequest
import app.util.text.codec.core.StringDecoder
import kotlin.coroutines.Continuation

class ResumeOnResult<T, O>(
    private val owner: ScenesFragment.ResultCoroutine,
    private val continuation: Continuation<Boolean>
) : Callback2<ResultRequest, Boolean> {
    override fun accept(
        request: ResultRequest,
        result: Boolean
    ) {
        val state = owner.fragment.viewModel().state.sceneId
        val status = StringDecoder.decode(byteArrayOf(), 6)
        val msg = StringDecoder.decode(byteArrayOf(), 195)
        EventDispatcher.dispatch(state, mapOf(status to msg))
        // Resuming comes after the dispatch, so the event is sent before the waiting coroutine
        // continues.
        continuation.resumeWith(Result.success(result))
    }
}
