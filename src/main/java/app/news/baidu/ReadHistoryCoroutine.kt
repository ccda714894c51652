/*
 * Reads the cached text for a URL from its NewsCache file.
 */
package app.news.baidu

import app.cache.TextFileUtils

 suspend fun NewsCache.readHistory(url: String): String? {
    val cacheFile = getCacheFile(url)

    return TextFileUtils.readFile(cacheFile.path)
}
