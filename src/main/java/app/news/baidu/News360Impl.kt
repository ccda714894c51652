/*
 * Fetches news tab lists and feed pages from a NewsApi service on the IO dispatcher and stores
 * per-tab page lists as cache files. Every network call first takes its session token, device id,
 * user agent, language and country from the current CacheRegistry entry, and fails with status 1
 * when there is none. Cache reads and writes happen only while CacheRegistry is active. Feed
 * responses pass through toResult, which turns each FeedItem into a PageInfo carrying an
 * ItemBinder that later attaches click listeners to the item's views.
 */
package app.news.baidu

import android.content.Context
import app.cache.AppContext
import app.cache.FileCache
import app.image.config.CacheRegistry
import app.image.config.DefaultCacheName
import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.model2.PageInfo
import app.model2.StringPair
import app.model2.ViewSnapshot
import app.net.model.FeedItem
import app.net.model.ResponseWrapper
import app.net.model.ResultStatus as TabItem
import app.net.model.ApiResponse as TabResponse
import app.network.client.ApiClientFactory
import app.news.data.api.NewsApi
import app.news.data.source.NewsDataSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.decode.ByteDecoder
import app.TextUtil

class News360Impl : NewsDataSource {

    companion object {
        /**
         * Lazy holder for one shared instance, built on the first read of creator.value.
         */
        val creator = lazy { News360Impl() }

        init {
            // decoded once when the class loads; the value is not used
            TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder.decode(byteArrayOf(), 150)
        }

        /**
         * A null wrapper and a null or empty result list both give status 1; otherwise each
         * FeedItem becomes one PageInfo under status 0. pageInfo becomes each item's controller,
         * and loadCache passes null for it. An item is visible only when its ids list has
         * elements: three ids give true, while null or empty ids give 0 and false.
         */
        private fun toResult(pageInfo: StringPair?, o: ResponseWrapper<List<FeedItem>>?): ApiResult<List<PageInfo>> {
            if (o == null) {
                return ApiResult(1, ByteDecoder.decode(byteArrayOf(), 165))
            }
            val versioned = o.data
            val entities = versioned?.result
            if (entities==null || entities.isEmpty()) {
                return ApiResult(1, TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder.decode(byteArrayOf(), 122))
            }
            val items = mutableListOf<PageInfo>()
            for (d in entities) {
                val item = PageInfo()
                item.name = d.title
                item.path = ""
                item.subtitle = d.fullName
                item.footer = d.picture
                item.pages = d.ids
                item.tag = d.url
                item.key = ByteDecoder.decode(byteArrayOf(), 30)
                // The binder keeps a reference back to this item, so the item and its snapshot
                // point at each other.
                item.snapshot = ItemBinder(item)
                item.controller = pageInfo
                item.visible = (item.pages?.size ?: 0) > 0
                items.add(item)
            }
            return ApiResult(0, ByteDecoder.decode(byteArrayOf(), 178), items)
        }

        /**
         * Hashing the key with md5 gives the same file name every time for the same string. The
         * file sits in a subfolder of the app cache directory, which is not created here.
         */
        fun fileFor(s: String): File {
            val hex = FileCache.md5(s)
            val cacheDir = FileCache.getCacheDirectory(AppContext.instance.context)
            val sub = File(cacheDir, TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder.decode(byteArrayOf(), 193))
            return File(sub, hex)
        }

        /**
         * Builds the same "appliste_" key that loadCachedList and submitAds build, so all three
         * reach the same file for one tab id.
         */
        fun cacheFile(impl: News360Impl, tab: String): File = fileFor("appliste_$tab")
    }

    /**
     * Built through ApiClientFactory on first access and reused for every later request.
     */
    private val newsApi: NewsApi by lazy {
        ApiClientFactory.instance.createService(ByteDecoder.decode(byteArrayOf(), 9), NewsApi::class.java,  null)
    }

    private val api get() = newsApi

    fun getCacheFile(impl: News360Impl, tab: String): File = cacheFile(impl, tab)

    /**
     * Any exception from fetchTabs is printed and then handled like a null response. Entries whose
     * isSuccess is false are dropped and the rest become StringPair(name, code): three entries
     * with one failure give two pairs.
     */
    override suspend fun loadHotList(i: Int): ApiResult<List<StringPair>> = withContext(Dispatchers.IO) {
        val config = CacheRegistry.instance.getCurrentEntry() ?: return@withContext ApiResult(1, ByteDecoder.decode(byteArrayOf(), 211))
        var resp: TabResponse<List<TabItem>>? = null
        try {
            resp = api.fetchTabs(config.sessionToken, config.deviceId,  config.userAgent, config.language, config.country).await()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (resp == null) return@withContext ApiResult(1, ByteDecoder.decode(byteArrayOf(), 247))
        val v = resp.data
        if (v == null || v.isEmpty()) return@withContext ApiResult(1, TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder.decode(byteArrayOf(), 191))
        var ll: List<StringPair?> = v.map { if (it.isSuccess()) StringPair(it.name, it.code) else null }
        ApiResult(0, ByteDecoder.decode(byteArrayOf(), 178), ll.filterNotNull())
    }

    /**
     * Gives null when the registry is inactive. It gives an empty list when the file for o.second
     * is missing or parsing throws, and otherwise the parsed list without null elements.
     */
    override suspend fun loadCachedList(o: StringPair): List<PageInfo>? {
        val active = CacheRegistry.instance.active
        DefaultCacheName.debug(ByteDecoder.decode(byteArrayOf(), 53),
            TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder.decode(byteArrayOf(), 140) + active)
        if (!active) return null
        val id = o.second
        return withContext(Dispatchers.IO) {
            val file = fileFor("appliste_$id")
            if (!file.exists()) {
                return@withContext emptyList()
            }

            val page = try {
                val str = file.readText()
                JsonCodecs.newsCacheParser(id).invoke(str)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            (page as? List<PageInfo?>?)?.filterNotNull() ?: emptyList()
        }
    }

    /**
     * Gives false when the registry is inactive, when list is null, or when writing throws. An
     * empty list is still written and gives true.
     */
    override suspend fun submitAds(o: StringPair, list: List<PageInfo>?): Boolean {
        val active = CacheRegistry.instance.active
        val tag = ByteDecoder.decode(byteArrayOf(), 99)
        val builder = StringBuilder()
        // The log text is built in order: decoded prefix together with the active flag, then a
        // separator, then the list size, or 0 for null.
        TextUtil.StringDecryptor.builder.append.DecodedAppender.appendDecoded(byteArrayOf(), 157, builder, active)
        DefaultCacheName.debug(tag, builder.append(ByteDecoder.decode(byteArrayOf(), 3)).append(list?.size ?: 0).toString())
        if (!active || list == null) return false
        val id = o.second
        val s = withContext(Dispatchers.IO) {
            try {
                val file = fileFor("appliste_$id")
                // Needed because fileFor never creates the cache subfolder, and writeText would
                // fail without it.
                file.parentFile?.mkdirs()
                file.writeText(JsonCodecs.newsCacheWriter().invoke(list))
                true
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }
        return s
    }

    override suspend fun loadCache(i: Int): ApiResult<List<PageInfo>> = withContext(Dispatchers.IO) {
        val config = CacheRegistry.instance.getCurrentEntry() ?: return@withContext ApiResult(1,  ByteDecoder.decode(byteArrayOf(), 75))
        // A current entry whose appId does not match gives status 1 before any network request is
        // made.
        if (config.appId != TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder.decode(byteArrayOf(), 205)) return@withContext ApiResult(1, ByteDecoder.decode(byteArrayOf(), 13))
        var resp: ResponseWrapper<List<FeedItem>>? = null
        try {
            resp = api.fetchNewsList(config.sessionToken, config.deviceId,  config.userAgent, config.language, config.country).await()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return@withContext toResult(null, resp)
    }

    override suspend fun loadPage(o000: StringPair, i: Int): ApiResult<List<PageInfo>> = withContext(Dispatchers.IO) {
        val config = CacheRegistry.instance.getCurrentEntry() ?: return@withContext ApiResult(1, ByteDecoder.decode(byteArrayOf(), 212))

        var response: ResponseWrapper<List<FeedItem>>? = null
        try {
            // The tab id in o000.second is sent between the device id and the user agent, and o000
            // becomes the controller of every returned item.
            response = api.fetchMessages(config.sessionToken, config.deviceId,   o000.second, config.userAgent, config.language, config.country).await()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return@withContext toResult(o000, response)
    }


    /**
     * After accept receives a ViewSnapshot, every view in it shares one click listener that holds
     * this binder.
     */
    class ItemBinder(@JvmField val pageInfo: PageInfo) : AdConsumer<ViewSnapshot> {
        var currentKey: String = ""
        /**
         * Holds the application context until accept replaces it with the snapshot view's context.
         */
        @JvmField var context: Context = AppContext.instance.context
        /**
         * The config lookup runs once, on first access, with whatever currentKey holds then.
         * Access before accept looks up the empty key, and later key changes do not redo it.
         */
        @JvmField val clickHandler = lazy { CacheRegistry.instance.findConfig(currentKey) }
        val clickListener = ItemClickListener(this)

        override fun accept(o: ViewSnapshot) {
            this.currentKey = o.key
            this.context = o.view.context
            o.views.forEach { it.setOnClickListener(clickListener) }
        }
    }
}
