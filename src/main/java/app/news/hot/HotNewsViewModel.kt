/*
 * Builds paged hot-news lists for a screen: loadHotNews fetches a page away from the calling
 * context and publishes it to one of two state holders, one for refresh and one for the next page.
 * appendNews splices KeyedPair entries into each page at a fixed spacing, and refreshing and
 * itemOffset carry that spacing across pages. Pages must therefore be appended in order, with
 * postNews true on a refresh.
 */
package app.news.hot

import app.base.ui.ApiViewModel
import app.image.config.CacheRegistry
import app.media.model.ApiResult
import app.model2.PageInfo
import app.model2.PageLifecycle
import app.net.model.KeyedPair
import app.news.baidu.loadHotNews
import app.news.config.NewsConfigHolder
import ads.cpu.feed.MultiTypeBinder
import oOOOOoO0.oO0O00.ooOOo0
import oO0O00.oO0O00o.o0000O
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(
    val repository: NewsConfigHolder,
) : ApiViewModel() {

    val newsItemsState = ooOOo0<ApiResult<List<PageInfo>>>()
    val pageState = ooOOo0<ApiResult<List<PageInfo>>>()
    @JvmField var currentState: PageLifecycle? = null

    var itemOffset: Int = 0

    var pageCounter = AtomicInteger(0)

    var refreshing = true

    var nextCursor = ""

    var channelId = ""

    /**
     * The spacing comes from maxSize until the first insertion after a reset and from threshold
     * after it, because appendNews clears refreshing once it inserts.
     */
    fun getStartOffset(): Int {
        return if (refreshing) {
            CacheRegistry.getInstance().maxSize
        } else {
            CacheRegistry.getInstance().threshold
        }
    }

    /** Inserts an extra item every getStartOffset() positions; the remaining offset carries over to the next page. */
    fun appendNews(postNews: Boolean, infos: List<Any>): List<Any> {
        val result = infos.toMutableList()

        if (postNews) {
            refreshing = true
            itemOffset = 0
        }

        // itemOffset is the number of items already seen since the last insertion, so the first
        // slot on this page comes that much sooner, clamped at zero.
        val startOffset = (getStartOffset() - itemOffset).let { if (it < 0) 0 else it }
        var insertPosition = startOffset

        while (insertPosition < result.size) {
            val creativeId = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 146)
            val pair = KeyedPair(
                key = creativeId,
                left = MultiTypeBinder.createTypeLinker(),
                right = MultiTypeBinder.createItemDecoration(),
            )
            result.add(insertPosition, pair)
            refreshing = false
            // The +1 steps over the entry just inserted.
            insertPosition += getStartOffset() + 1
        }

        // With the spacing at 3 and itemOffset at 0, a 5-item page gets one insert at 3 and grows
        // to 6. insertPosition ends at 7, so itemOffset becomes 6-(7-3)=2 and the next page
        // inserts at 1.
        itemOffset = result.size - (insertPosition - getStartOffset())
        return result
    }

    fun loadHotNews(isRefresh: Boolean) {
        launch {
            // A refresh always requests page 1; otherwise the page after the last successful one
            // is requested.
            val targetPage = if (isRefresh) 1 else pageCounter.get() + 1
            val adLoader = repository.repository.value
            val result = withContext(o0000O.o00o0O) { adLoader.loadHotNews(targetPage, channelId) }
            if (result.isSuccess) {
                // The counter advances only on success, so a failed load is retried with the same
                // page number.
                pageCounter.set(targetPage)
            }
            if (isRefresh) {
                newsItemsState.o0oOo(result)
            } else {
                pageState.o0oOo(result)
            }
        }
    }
}
