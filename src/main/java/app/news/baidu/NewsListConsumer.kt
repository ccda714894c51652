/*
 * Resumes the held coroutine continuation with the accepted value, cast unchecked; a continuation
 * can resume only once.
 */
package app.news.baidu

import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.model2.PageInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NewsListConsumer<T>(val continuation: Continuation<ApiResult<List<PageInfo>>>) : AdConsumer<Any> {
    override fun accept(value: Any) {
        continuation.resume(value as ApiResult<List<PageInfo>>)
    }
}
