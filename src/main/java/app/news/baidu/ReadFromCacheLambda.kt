/*
 * Reads a tab's cached JSON from News360Impl's cache file and parses it into PageInfo items; empty
 * content or a parse failure returns null.
 */
package app.news.baidu

import app.cache.TextFileUtils
import app.model2.PageInfo
import com.google.gson.Gson

fun readFromCache(self: News360Impl, tab: String): List<PageInfo>? {
    val cache = News360Impl.cacheFile(self, tab)
    val cacheContent = TextFileUtils.readFile(cache.path)
    if (cacheContent.isNullOrEmpty()) {
        return null
    }
    val type = CacheListTypeToken().type
    var adParents: List<PageInfo>? = null
    try {
        adParents = Gson().fromJson(cacheContent, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return adParents
}
