/*
 * Downloads text for a key via the loader; any exception, including a null body, returns an empty
 * string.
 */
package app.news.baidu

import app.network.client.UrlDownloadApi

suspend fun NewsCache.getTtConfig(configKey: String): String {
    return try {
        val call = (loader.value as UrlDownloadApi).download(configKey)
        val body = call.await()
        body!!.string()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
