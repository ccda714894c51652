package app.news.baidu

import app.network.client.UrlDownloadApi

suspend fun getTTConfig(configImpl: NewsConfigImpl, configKey: String): String {
    return try {
        val call = (configImpl.loader.value as UrlDownloadApi).download(configKey)
        val body = call.await()
        body.string()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
