package app.news.single

import ObserverRegistry.channel.ResultChannel
import app.base.ui.ApiViewModel
import app.image.config.CacheRegistry
import app.media.model.ApiResult
import app.model2.PageInfo
import app.model2.PageLifecycle
import java.util.concurrent.atomic.AtomicInteger

/** The news list of one channel: the page reached, a refresh's result and a further page's result. */
class NewsViewModel : ApiViewModel() {
    val page = AtomicInteger(0)

    val refreshResult = ResultChannel<ApiResult<List<PageInfo>>>()
    val loadState = ResultChannel<ApiResult<List<PageInfo>>>()

    val newsList get() = refreshResult
    val historyList get() = loadState

    fun getPaging(channelKey: String): PageLifecycle? = CacheRegistry.getInstance().findConfig(channelKey)

    fun findLifecycle(channelKey: String): PageLifecycle? = getPaging(channelKey)
}
