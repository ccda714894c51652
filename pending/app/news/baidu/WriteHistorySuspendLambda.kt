package app.news.baidu

import app.cache.TextFileUtils

suspend fun writeHistory(content: String?, configImpl: NewsConfigImpl, fileName: String): Boolean {
    return if (content.isNullOrEmpty()) {
        false
    } else {
        val file = configImpl.getCacheFile(fileName)
        val path = file.path
        TextFileUtils.writeFile(path, content)
    }
}
