package app.news.config

import app.news.cache.NewsLoader
import lib.text.codec.core.TextCodec

class NewsConfigConstants {

    /** The channel tabs of the current news source. */
    suspend fun loadTabs(page: Int) = NewsLoader.getInstance().getCacheManager().loadHotList(page)

    companion object {
        init {
            TextCodec.decode(byteArrayOf(), 25)
        }
    }
}
