/*
 * Saves content to a named cache file and returns the writer's result; null or empty content just
 * returns false.
 */
package app.news.baidu

import app.cache.TextFileUtils

suspend fun NewsCache.writeHistory(content: String?, fileName: String): Boolean {
    return if (content.isNullOrEmpty()) {
        false
    } else {
        val file = getCacheFile(fileName)
        val path = file.path
        TextFileUtils.writeFile(path, content)
    }
}
