/*
 * Adapts AdConsumer callbacks to coroutines by resuming the wrapped continuation with the result.
 */
package app.news.baidu

import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.model2.PageInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeConsumer(private val continuation: Continuation<ApiResult<List<PageInfo>>>)
    :AdConsumer<ApiResult<List<PageInfo>>> {
        /**
         * Call this at most once, because a continuation can be resumed only one time.
         */
        override fun accept(result: ApiResult<List<PageInfo>>) {
            continuation.resume(result)
        }
} // class
