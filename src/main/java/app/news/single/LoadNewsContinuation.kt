/*
 * Loads one page of news for a category and posts it to either the news list or the history list.
 * When the cache manager's key equals the loader's account id and the category's second value
 * equals the cached tab name, stored items are served once; otherwise the loader fetches the page.
 * Only a successful result advances the shared page counter.
 */
package app.news.single

import app.text.codec.bytes.decoder.ByteTextDecoder
import app.media.model.ApiResult
import app.ads.loader.BannerLoader
import app.image.config.DefaultCacheName
import app.model2.StringPair
import app.image.config.CacheRegistry as AdSettings
import app.log.logger.LogHelper
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoader
import core.text.StringCodec

/**
 * Loads a page of news, using the cached items when the cache key and category still match,
 * and falls back to [loadHistory] when a refresh does not succeed.
 */
suspend fun NewsViewModel.loadNews(refresh: Boolean, categoryParams: StringPair?) {
    if (!AdSettings.getInstance().diskEnabled) {
        if (BannerLoader.AdConfig.getInstance().levelFor(ByteTextDecoder.decode(byteArrayOf(), 72)) < 2) {
            BannerLoader.AdConfig.getInstance().hasAd(ByteTextDecoder.decode(byteArrayOf(), 117))
        }
    }
    // A refresh restarts at page 1; otherwise a stored page of 3 requests page 4.
    val currentPage = if (refresh) 1 else page.get() + 1

    val sm = NewsCacheManager.getInstance()
    val result = if (
        sm.cacheKey == NewsLoader.getInstance().getAccountId() &&
        categoryParams?.second == sm.cachedTabName
    ) {
        val cachedItems = sm.cachedItems
        if (!cachedItems.isNullOrEmpty()) {
            LogHelper.info(DefaultCacheName.instance, ByteTextDecoder.decode(byteArrayOf(), 239), ByteTextDecoder.decode(byteArrayOf(), 187))
            // Clearing both fields means the cached items are served once; a repeat call fetches
            // from the loader.
            sm.cachedTabName = null
            sm.cachedItems = null
            ApiResult(0, StringCodec.decode(byteArrayOf(), 178), cachedItems)
        } else {
            NewsLoader.getInstance().loadNews(categoryParams, currentPage)
        }
    } else {
        NewsLoader.getInstance().loadNews(categoryParams, currentPage)
    }
    // On failure the counter stays put, so the next load asks for the same page again.
    if (result.isSuccess) {
        page.set(currentPage)
    }
    // A failed refresh still posts its result before loadHistory fills the history list.
    if (refresh) {
        newsList.post(result)
        if (!result.isSuccess) {
            loadHistory(categoryParams)
        }
    } else {
        historyList.post(result)
    }
    if (!AdSettings.getInstance().diskEnabled) {
        if (BannerLoader.AdConfig.getInstance().levelFor(StringCodec.decode(byteArrayOf(), 63)) < 4)
            BannerLoader.AdConfig.getInstance().hasAd(StringCodec.decode(byteArrayOf(), 241))
    }
}
