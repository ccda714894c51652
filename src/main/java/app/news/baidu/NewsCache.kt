package app.news.baidu

import app.cache.AppContext
import app.cache.FileCache
import app.network.client.ApiClientFactory
import app.network.client.UrlDownloadApi
import lib.text.lookup.codec.TextLookup
import app.util.TextParser
import java.io.File

// News cache: network apis, and content cache.

class NewsCache {
    val loader = lazy {
        ApiClientFactory.instance.createService(TextParser.getText(byteArrayOf(), 10), UrlDownloadApi::class.java, null)
    }

    companion object {
        val factory = lazy { NewsCache() }
        val instance get() = factory.value

        init {
            // decoded value is not used
            TextParser.getText(byteArrayOf(), 125)
        }
    } // companion object

    // cache file: <cache dir>/<sub dir>/<md5 of url>
    fun getCacheFile(url: String): File {
        // cache file name is md5 of url
        val md5Url= FileCache.md5(url)
        val dir = File(
            FileCache.getCacheDirectory(AppContext.instance.context),
            TextLookup.getMsg(byteArrayOf(), 172)
        )
        return File(dir, md5Url)
    }
}
