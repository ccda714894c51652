package app.news.single

import ObserverRegistry.channel.ResultChannel
import ads.cpu.feed.MultiTypeBinder
import android.content.Context
import app.base.ui.ApiViewModel
import app.image.config.CacheRegistry
import app.media.model.ApiResult
import app.model2.PageInfo
import app.model2.PageLifecycle
import app.net.model.KeyedPair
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

    private var itemOffset = 0
    private var refreshing = true

    private fun startOffset() = if (refreshing) CacheRegistry.getInstance().maxSize else CacheRegistry.getInstance().threshold

    /** The adapter's items for a page of news: an ad slot every startOffset() news; a refresh starts the count over. */
    fun buildItems(context: Context, refresh: Boolean, infos: List<Any>): List<Any> {
        val result = infos.toMutableList()
        if (refresh) {
            refreshing = true
            itemOffset = 0
        }
        var insertPosition = (startOffset() - itemOffset).coerceAtLeast(0)
        while (insertPosition < result.size) {
            result.add(insertPosition, KeyedPair(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 146), MultiTypeBinder.createTypeLinker(), MultiTypeBinder.createItemDecoration()))
            refreshing = false
            insertPosition += startOffset() + 1
        }
        itemOffset = result.size - (insertPosition - startOffset())
        return result
    }
}
