package app.news.single

import app.media.model.ApiResult
import app.model2.StringPair
import app.news.cache.NewsLoader

/**
 * Loads the history list for [categoryParams]; used by [loadNews] when a refresh does not succeed.
 */
suspend fun NewsViewModel.loadHistory(categoryParams: StringPair?) {
    val result = ApiResult(0, null, categoryParams?.let { NewsLoader.getInstance().getCacheManager().loadCachedList(it) })
    historyList.post(result)
}
