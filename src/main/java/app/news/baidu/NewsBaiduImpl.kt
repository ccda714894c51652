/*
 * Fetches news pages for a channel from the Baidu content SDK through NativeCPUManager, supplies a
 * fixed list of channel pairs, and holds the last submitted page list per channel. loadPage checks
 * CacheRegistry's current entry for an app id, builds a CPUAdRequest with a persisted custom user
 * id and a landing-page font size, then suspends until the SDK callback resumes it. submitAds
 * writes into a companion-level map keyed by the pair's second string, and loadCachedList reads
 * from that same map. Both only touch the map while CacheRegistry reports active. The map holds
 * weak references, so a stored list can disappear once nothing else holds it.
 */
package app.news.baidu

import ads.cpu.feed.CpuAdLoader
import app.cache.AppContext
import app.cache.PrefsStore
import app.image.config.CacheRegistry
import app.media.model.ApiResult
import app.model2.PageInfo
import app.model2.StringPair
import app.news.data.source.NewsDataSource
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import ObserverRegistry.settings.ReaderSettings as FontSizeManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.TextUtil
import lib.text.lookup.codec.TextLookup

class NewsBaiduImpl : NewsDataSource {

    companion object {

        /**
         * Lazily builds one shared instance on first access, so the init block's permission
         * settings run once through this path; constructing the class directly still runs them
         * again.
         */
        val creator: Lazy<NewsBaiduImpl> = lazy { NewsBaiduImpl() }

        // Default channel used by loadCache
        val pair = StringPair(TextLookup.StringDecoder.decode(
            byteArrayOf(-14, 2, -7, -14, 17, 8, 30, -7, 103, -34, -42, -50, -20, -41, 102, -11, -36, -49, -41, -17, 20, 11, -48, 87, 11, 81, 32, -45, 80, 90, 28, -45, 86, 81, 29, -41, 88, 5, -21, 92, -49, -23, 42, 56, -18, 46, -38, -55, -15, 77, -42, -25, 92, -60, -11, 62, -53, -16, 69, 77, 13, 94, -83, 32, 8, 49, 7, -74, 47, -60, -44, 38, 31, 105, 29, -29, -120, 49, 66, 87, -20, 63, -126, 25, -21, 4, 78, 19, 45, -20, -71, 65, 39, -32, -8, 75, -57, 115, -1, 80, 14, -46, -69, 52, 42, -34, 24, 98, 92, -16, 102, 4, -43, -95, 69, 11, 7, -41, 99, 54, -13, -24, 41, 55, 14, -39, -47, 35, 4, -64, 60, 73, 85, -1,
            -42),136),TextLookup.StringDecoder.decode(
            byteArrayOf(-29, 3, 1, -56, -10, 21, 43, -67),255))

        /**
         * Shared by every instance because it lives in the companion; keyed by a pair's second
         * string, with weak values so stored lists can still be garbage collected.
         */
        private val cache = HashMap<String, WeakReference<List<PageInfo>>?>()
    }


    /**
     * Sets the SDK permission flags on each construction, so they are in place before any
     * NativeCPUManager built in loadPage calls loadAd.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)

    }

    /**
     * Stores the list only when CacheRegistry is active and the list is non-null, replacing any
     * earlier list under the same key; the returned flag tells the caller whether anything was
     * stored.
     */
    override suspend fun submitAds(pair: StringPair, list: List<PageInfo>?): Boolean {
        var isOk = false
        if (CacheRegistry.instance.active && list != null) {
            cache[pair.second] = WeakReference(list)
            isOk = true
        }
        return isOk
    }

    /**
     * Delegates to loadPage with the companion's default pair, so it follows the same guards and
     * SDK path; the inner withContext is already on IO, so switching again adds no new thread hop.
     */
    override suspend fun loadCache(page: Int): ApiResult<List<PageInfo>> {
        return withContext(Dispatchers.IO) {
            return@withContext loadPage(pair, page)
        }
    }

    /**
     * Runs on IO and returns an ApiResult with code 1 and a message when there is no current
     * entry, no holder or an empty app id; otherwise it suspends until the callback built from
     * pair and ResumeConsumer resumes the continuation, and a null resume value becomes a code 1
     * result.
     */
    override suspend fun loadPage(pair: StringPair, page: Int): ApiResult<List<PageInfo>> {
        return withContext(Dispatchers.IO) {
            val entry = CacheRegistry.instance.getCurrentEntry()
            if (entry == null) {
                return@withContext ApiResult(1, TextLookup.StringDecoder.decode(byteArrayOf(-12, -19, 84, 117, 117, -29, 28, 27, 63, -94, 50, 3, 72, -42, -58, -47, -43, -51), 182))
            }
            val holder = entry.holder
            if (holder == null) {
                return@withContext ApiResult(1, TextLookup.StringDecoder.decode(byteArrayOf(-32, -1, 69, 75, -92, -111, 74, 6), 82))
            }
            // The holder's appId is passed to NativeCPUManager as the placement id, so an empty or
            // null value must stop here before any SDK object is created.
            val adPlaceId = holder.appId
            if (adPlaceId.isNullOrEmpty()) {
                return@withContext ApiResult(1, TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-64, -40, -12, -61, -100, -89, -17, -81, -102, -11, -87, -72, 100, -17, -2, -57, -25, -115, 79), 47))
            }
            // The callback may deliver no result; fall back to an error result then
            suspendCoroutine<ApiResult<List<PageInfo>>?> { continuation ->
                val baiduCpuManager = NativeCPUManager(
                    AppContext.context,
                    adPlaceId,
                    CpuAdLoader.CpuAdCallback(pair, ResumeConsumer(continuation))
                )

                // Every request setting below must be on the builder before build() runs, because
                // the built request is handed to the manager only once, just before loadAd.
                val builder = CPUAdRequest.Builder()
                // Passes the SDK's download-confirmation policy as the literal 1; the value is not
                // explained elsewhere in this code.
                builder.setDownloadAppConfirmPolicy(1)

                val prefs = PrefsStore
                // Reads a stored id so the same custom user id goes with every request from this
                // install.
                var global_user_id: String = prefs.getString(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-41, 12, -39, -18, 22, -78, -24, 59, -72), 9))
                // On first use, or whenever the stored value is empty, a new id is made from a
                // random UUID: every occurrence of a decoded substring is removed, only the first
                // 16 characters are kept, and the result is saved under the same decoded key.
                if (global_user_id.isEmpty()) {
                    val randomUUID = UUID.randomUUID()
                    val input = randomUUID.toString()
                    global_user_id = input.replace(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(95, 6, 48, 20, 2, 121, 70, -104, 88), 173),
                        ""
                    ).substring(0, 16)
                    prefs.put(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-79, -121, -46, -98, 35, -70, -51, -42, 106), 203),
                        global_user_id
                    )
                }
                // The custom user id is set whether it was just generated or read from prefs.
                builder.setCustomUserId(global_user_id)
                // Maps the reader's font level to the SDK's landing-page size: 0 gives REGULAR, 1
                // LARGE and 2 EXTRA_LARGE; any other value, for example 5 or -1, falls back to
                // REGULAR.
                val fontSize1 = FontSizeManager.fontSizeLevel
                builder.setLpFontSize(
                    when (fontSize1) {
                        0 -> CpuLpFontSize.REGULAR
                        1 -> CpuLpFontSize.LARGE
                        2 -> CpuLpFontSize.EXTRA_LARGE
                        else -> CpuLpFontSize.REGULAR
                    }
                )

                // Request parameters have to be attached before loadAd, since loadAd is the call
                // that starts the request.
                baiduCpuManager.setRequestParameter(builder.build())

                // 10 * 1000 gives a 10000 ms request timeout; how the callback resumes on a
                // timeout depends on CpuAdCallback.
                baiduCpuManager.setRequestTimeoutMillis(10 * 1000)
                // The channel id comes from pair.second parsed as an Int; a non-numeric value such
                // as "abc", or an empty string, falls back to 1022. page is passed through
                // unchanged.
                baiduCpuManager.loadAd(page, (pair.second.toIntOrNull() ?: 1022), true)
            } ?: ApiResult(1, TextLookup.StringDecoder.decode(byteArrayOf(), 244))
        }
    }

    /**
     * Builds the list in memory without I/O or a dispatcher switch: page 0 returns twelve fixed
     * pairs and page 2 returns eight. Any other page, including 1, yields an empty list.
     */
    override suspend fun loadHotList(page: Int): ApiResult<List<StringPair>> {
        val result = ArrayList<StringPair>()
        when (page) {
            0 -> {
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(-31, -10, 71, -82, -1, -14), 149),
                        TextLookup.StringDecoder.decode(byteArrayOf(47, -30, 29, -39), 151)
                    )
                )
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(-91, 2, -1, 40), 134),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(123, 51, 67, -30, 55), 53)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(67, 13, 93, -2), 127),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(108, 76, 30, -46, -66), 197)
                    )
                )
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(32, 7, -2, 34), 35),
                        TextLookup.StringDecoder.decode(byteArrayOf(-38, -108, 69, -105), 11)
                    )
                )
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(-20, -98, 10, -55), 105),
                        TextLookup.StringDecoder.decode(byteArrayOf(62, -33, -50, 99, 33), 253)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(35, 69, -66), 226),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(72, -103, -29, -5), 36)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-99, -40, -66, -35, -110), 45),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-55, -107, 102, -15, 24), 31)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(24, -124, 72, -18, -101, 101, -11), 112),
                        TextLookup.StringDecoder.decode(byteArrayOf(92, -115, 81, -63, -63), 125)
                    )
                )
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(-53, -74, -24, 29, -100), 245),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-98, 43, -112, -104), 195)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-100, -18), 65),
                        TextLookup.StringDecoder.decode(byteArrayOf(63, -85, 117), 78)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(79, -42, -6, -57, -63), 198),
                        TextLookup.StringDecoder.decode(byteArrayOf(-67, -24, -10, 80, -40), 186)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(31, -32, 88, -116, 92), 77),
                        TextLookup.StringDecoder.decode(byteArrayOf(62, -97, 15, -30, 37, 107, -18), 204)
                    )
                )
            }
            2 -> {
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-97, -29, 29, 126, -13, 29, -100), 141),
                        TextLookup.StringDecoder.decode(byteArrayOf(-55, -121, -31, -68), 15)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(40, 106, -95, -71, -40, -116, 104, -72), 98),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(107, 93, 21, -15, -44), 172)
                    )
                )
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(-57, 80, -45, -91, 23, 118, -74, -52, -68, 118), 61),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(58, -21, 63, 35, -62), 89)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-118, -70, 53, -128, -105, -104, -108, 48, -60, -43), 1),
                        TextLookup.StringDecoder.decode(byteArrayOf(-66, 99, 76, 35), 194)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(48, 117, 61, 69), 170),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-82, -24, -12, -68, 105, -40, -88, 18, -97, -112), 18)
                    )
                )
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(59, 50, 95, -49, 74, -2, -50, 16, 115, -27), 180),
                        TextLookup.StringDecoder.decode(byteArrayOf(23, -89, 32, 38, -70), 75)
                    )
                )
                result.add(
                    StringPair(
                        TextLookup.StringDecoder.decode(byteArrayOf(52, -2, 46, -58, -46, -22, 102, 1, -98, 16), 49),
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-110, -47, 21, 79, 17), 132)
                    )
                )
                result.add(
                    StringPair(
                        TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.ByteTextDecoder(byteArrayOf(-53, -27, -66, 16, -96, -76, -8, 88, -73, -70), 171),
                        TextLookup.StringDecoder.decode(byteArrayOf(-41, -70, 100, -95), 176)
                    )
                )
            }
        }
        // Every page, including one that produced an empty list, gets code 0 with the same decoded
        // message.
        return ApiResult(0, TextLookup.StringDecoder.decode(byteArrayOf(117, 5), 178), result)
    }

    /**
     * Returns null in three cases: CacheRegistry is inactive, nothing was submitted under
     * pair.second, or the weakly held list has already been collected.
     */
    override suspend fun loadCachedList(pair: StringPair): List<PageInfo>? {
        var list: List<PageInfo>? = null
        if (CacheRegistry.instance.active) {
            // The safe call covers a missing key or a stored null reference, and get() returns
            // null once the referent is gone, so callers must handle null even right after a
            // submitAds that returned true.
            list = cache[pair.second]?.get()
        }
        return list
    }
}
