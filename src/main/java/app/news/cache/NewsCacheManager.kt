/*
 * Keeps an in-memory copy of news tabs and the first tab's news items for one account, refreshed
 * on a background coroutine. load starts refreshCache on the IO dispatcher unless a refresh is
 * flagged as running, then passes the Boolean outcome to the callback. refreshCache skips
 * reloading when the account id equals cacheKey and the stored timestamp is younger than the
 * registry TTL; otherwise it calls cacheTab, then cache with the first tab. Both helpers reuse
 * their held lists only while the given name matches cacheKey, and keep a fetched list only when
 * it is non-empty.
 */
package app.news.cache

import app.cache.PrefsStore
import app.image.config.CacheRegistry
import app.log.logger.debug
import app.log.logger.info
import app.log.logger.LogHelper
import app.media.model.AdConsumer as ResultCallback
import app.model2.PageInfo
import app.model2.StringPair
import app.util.text.codec.core.StringDecoder
import app.strings.builder.BuilderStringDecoder as StringBuilderDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.text.TextDecoder

class NewsCacheManager private constructor() {

    companion object {
        val instance: NewsCacheManager by lazy { NewsCacheManager() }
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * True while refreshCache runs; load reads it to avoid starting a second refresh.
     */
    private val loading = AtomicBoolean(false)

    private var cachedTabs: List<StringPair>? = null
    /**
     * Account id that the held lists belong to; it is set only after both tabs and news came back
     * non-empty.
     */
    var cacheKey = ""

    var cachedItems: List<PageInfo>? = null
    var cachedTabName: String? = null

    /**
     * Reloads the tabs and the news of the first tab, unless the cache of the current
     * account is still fresh. Returns true only when new news were cached.
     */
    private suspend fun refreshCache(): Boolean {
        LogHelper.info(StringDecoder.decode(byteArrayOf(), 199), TextDecoder.decode(byteArrayOf(), 190))
        loading.set(true)

        val name = NewsLoader.getInstance().getAccountId()
        val cacheTimeKey = StringDecoder.decode(byteArrayOf(), 233)

        // A missing timestamp defaults to 0, so pastTime equals the current epoch millis and the
        // freshness check fails, forcing a reload.
        val lastUpdate = PrefsStore.getLong2(cacheTimeKey, 0L)
        val updateInterval = CacheRegistry.instance.ttlMillis

        val now = Date().time
        val pastTime = now - lastUpdate
        var result = false
        // Example: with a TTL of 600000 ms and a last update 300000 ms ago for the same account,
        // the held data is kept and result stays false.
        if (name == cacheKey && pastTime < updateInterval) {
            LogHelper.debug(
                StringDecoder.decode(byteArrayOf(), 75),
                StringBuilderDecoder.decode(
                    byteArrayOf(-80, -19), 237,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 79))
                        .append(pastTime)
                        .append(TextDecoder.decode(byteArrayOf(), 193))
                        .append(updateInterval)
                )
            )
        } else {
            val tabs = cacheTab(name)
            if (tabs.isNullOrEmpty()) {
                LogHelper.debug(StringDecoder.decode(byteArrayOf(), 215), TextDecoder.decode(byteArrayOf(), 45))
            } else if (cache(name, tabs[0]).isNullOrEmpty().not()) {
                cacheKey = name

                val lastTime = Date().time
                PrefsStore.put(TextDecoder.decode(byteArrayOf(), 17), lastTime)
                result = true
            }
        }

        loading.set(false)
        LogHelper.info(TextDecoder.decode(byteArrayOf(), 130), TextDecoder.decode(byteArrayOf(), 59) + result)
        return result
    }

    suspend fun cacheTab(name: String): List<StringPair>? {
        // Held tabs are reused only for the same account; otherwise, or when none are held, page 0
        // of the hot list is fetched.
        val result = (if (name == cacheKey) cachedTabs else null) ?: NewsLoader.getInstance().getCacheManager().loadHotList(0).data
        if (result.isNullOrEmpty().not()) {
            cachedTabs = result
        }

        return result
    }

    suspend fun cache(name: String, tab: StringPair?): List<PageInfo>? {
        // Uses the same account reuse rule; tab may be null and is passed through unchanged, and
        // news page 1 is requested.
        val result = (if (name == cacheKey) cachedItems else null) ?: NewsLoader.getInstance().loadNews(tab, 1).data

        if (result.isNullOrEmpty().not()) {
            // Records the tab's second value next to the items it produced.
            cachedTabName = tab?.second
            cachedItems = result
        }

        return result
    }

    fun load(callback: ResultCallback<Boolean>?) {
        if (loading.get()) {
            LogHelper.info(TextDecoder.decode(byteArrayOf(), 28), TextDecoder.decode(byteArrayOf(), 117))
        } else {
            // Runs on GlobalScope, so the refresh is not tied to any caller's lifecycle, and the
            // callback is invoked on an IO thread.
            GlobalScope.launch(Dispatchers.IO) {
                val result = refreshCache()
                callback?.accept(result)
            }
        }
    }

}
