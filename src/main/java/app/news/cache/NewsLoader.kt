/*
 * Loads news pages through one of two NewsDataSource singletons, chosen per call from the app id
 * of the current CacheRegistry entry. When page 1 arrives, its data is also handed to submitAds
 * and the result is logged.
 */
package app.news.cache

import app.image.config.CacheRegistry
import app.log.logger.LogHelper
import app.model2.StringPair
import app.news.data.source.NewsDataSource

class NewsLoader private constructor() {

    /**
     * A tab pair loads that tab's page, while null reads the cached page. The result is returned
     * unchanged after the side effect.
     */
    suspend fun loadNews(tabInfo: StringPair?, page: Int): app.media.model.ApiResult<List<app.model2.PageInfo>> {
        return if (tabInfo != null) {
            getCacheManager().loadPage(tabInfo, page)
        } else {
            getCacheManager().loadCache(page)
        }.also {
            // 接受到第一页的动态，则刷入ads
            val tab = tabInfo ?: StringPair(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 196),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 10)
            )
            if (page == 1) {
                // Gets it.data exactly as returned, which may be empty.
                val ads = getCacheManager().submitAds(tab, it.data)
                LogHelper.logInstance.info(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 66),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 20) + ads
                )
            }
        }
    }

    fun getCacheManager(): NewsDataSource {
        // Not cached, so a change of registry entry switches the source on the next call.
        return if (getAccountId() == oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 231)) {
            app.news.baidu.NewsBaiduImpl.creator.value
        } else {
            app.news.baidu.News360Impl.Companion.creator.value
        }
    }

    fun getAccountId(): String {
        // Never returns null, because a missing entry and a null appId each map to a fixed string.
        val entry = CacheRegistry.getInstance().getCurrentEntry()
        return if (entry == null) {
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 71)
        } else {
            entry.appId ?: o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 234)
        }
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so threads share one instance.
         */
        private val lazyInstance = lazy { NewsLoader() }
        fun getInstance(): NewsLoader = lazyInstance.value
    }
}
