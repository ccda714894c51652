/*
 * Declares the suspending operations a news source offers: cached and paged PageInfo loading,
 * submitting ads per tab, and the hot list as string pairs.
 */
package app.news.data.source

import app.media.model.ApiResult
import app.model2.PageInfo
import app.model2.StringPair

interface NewsDataSource {
    suspend fun loadCache(page: Int): ApiResult<List<PageInfo>>
    suspend fun loadCachedList(tab: StringPair): List<PageInfo>?
    suspend fun loadPage(tab: StringPair, page: Int): ApiResult<List<PageInfo>>
    suspend fun submitAds(tab: StringPair, adParents: List<PageInfo>?): Boolean
    suspend fun loadHotList(page: Int): ApiResult<List<StringPair>>
}
