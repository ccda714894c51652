package app.news.multi.ui

import app.media.model.ApiResult
import app.image.config.AdSettings
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoader
import core.text.StringCodec

/**
 * Loads the tabs for [tabIndex].
 * Tab 0 is served from the in-memory cache when the cache key still matches and cached tabs are present.
 */
suspend fun NewsMultiViewModel.loadTab(tabIndex: Int) {
    val sm = NewsCacheManager.getInstance()
    val result = if (sm.cacheKey == NewsLoader.getCacheManager().getCacheKey()) {
        // instance is fetched but not used
        AdSettings.getInstance()
        if (tabIndex == 0) {
            val cachedTabs = sm.cachedTabs
            if (!cachedTabs.isNullOrEmpty()) {
                ApiResult(0, StringCodec.decode(byteArrayOf(), 178), cachedTabs)
            } else {
                NewsLoader.getCacheManager().getService().fetchTabs(tabIndex)
            }
        } else {
            NewsLoader.getCacheManager().getService().fetchTabs(tabIndex)
        }
    } else {
        NewsLoader.getCacheManager().getService().fetchTabs(tabIndex)
    }
    newsList.post(result)
}
