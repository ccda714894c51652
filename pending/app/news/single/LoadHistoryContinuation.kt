package app.news.single

import app.model2.StringPair
import app.news.cache.NewsLoader

/**
 * Loads the history list for [categoryParams]; used by [loadNews] when a refresh does not succeed.
 */
suspend fun NewsViewModel.loadHistory(categoryParams: StringPair?) {
    val result = NewsLoader.getCacheManager().fetchHistory(categoryParams)
    historyList.post(result)
}
