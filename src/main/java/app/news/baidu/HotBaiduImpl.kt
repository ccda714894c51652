/*
 * Requests a page of Baidu CPU feed content and suspends until the SDK callback delivers it.
 * loadAd builds a CPUAdRequest with a saved 16-character custom user id, the list scene, optional
 * keywords and a landing-page font size taken from the reader settings. It then hands the request
 * to a NativeCPUManager whose callback wraps the continuation, so the coroutine stays suspended
 * until ResumeConsumer resumes it with the result.
 */
package app.news.baidu

import app.cache.AppContext
import app.cache.PrefsStore
import app.media.model.ApiResult
import app.model2.StringPair
import ads.cpu.feed.CpuAdLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.image.config.CacheRegistry as AdSettings
import app.news.baidu.ResumeConsumer as ClickHandler
import ObserverRegistry.settings.ReaderSettings as ObserverRegistry
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import app.text.codec.bytes.decoder.ByteTextDecoder
import lib.text.lookup.codec.TextLookup

class HotBaiduImpl {
    companion object {
        /**
         * Single shared instance, created on first access.
         */
        val CREATOR: Lazy<HotBaiduImpl> = lazy { HotBaiduImpl() }

        val adPlacement = StringPair(TextLookup.StringDecoder.decode(byteArrayOf(), 178), TextLookup.StringDecoder.decode(byteArrayOf(), 103))
        val defaultPlacement = StringPair(ByteTextDecoder.dryBatch(byteArrayOf(), 245), TextLookup.StringDecoder.decode(byteArrayOf(), 97))

        init {
            // decoded once when the class loads; the value is not kept
            ByteTextDecoder.dryBatch(byteArrayOf(), 34)
        }

        suspend fun loadAd(self: HotBaiduImpl, tabId: Int, appSid: String, tab: StringPair, listScene: Int, keyWords: String?): ApiResult<List<app.model2.PageInfo>>? = suspendCoroutine { cont ->
            val adCallback = CpuAdLoader.CpuAdCallback(tab, ClickHandler(cont))
            val nativeCPUManager = NativeCPUManager(AppContext.instance.context, appSid, adCallback)
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            val store = PrefsStore
            var uid = store.getString(ByteTextDecoder.dryBatch(byteArrayOf(), 194))
            // A stored id is reused across requests; only when none is saved is a new one
            // generated and stored.
            if (uid.isEmpty()) {
                uid = UUID.randomUUID().toString()
                // Keeps the first 16 characters of the cleaned UUID string as the id.
                uid = uid.replace(TextLookup.StringDecoder.decode(byteArrayOf(), 251), "").substring(0, 16)
                store.put(TextLookup.StringDecoder.decode(byteArrayOf(), 58), uid)
            }
            builder.setCustomUserId(uid) // 自定义用户id
            builder.setListScene(listScene) // 指定请求资讯时优先下发的频道类型
            if (!keyWords.isNullOrEmpty()) {
                builder.setKeyWords(keyWords)  // 优先下发符合关键词资讯
            }
            builder.addExtra(ByteTextDecoder.dryBatch(byteArrayOf(), 19), TextLookup.StringDecoder.decode(byteArrayOf(), 206))
            AdSettings.getInstance() // value not used here
            // Any setting outside 0 to 2, for example 5, falls back to the regular size.
            builder.setLpFontSize(when (ObserverRegistry.getInstance().getCurrentEntry()) { // 落地页字体设置，详见CpuLpFontSize状态码
                0 -> {  // 标准
                    CpuLpFontSize.REGULAR
                }
                1 -> {  // 大
                    CpuLpFontSize.LARGE
                }
                2 -> {  // 超大
                    CpuLpFontSize.EXTRA_LARGE
                }
                else -> {
                    CpuLpFontSize.REGULAR
                }
            })

            nativeCPUManager.setRequestParameter(builder.build()) // 广告请求广告策略配置
            nativeCPUManager.setRequestTimeoutMillis(10000) // 设置请求的超时时间。
            // A numeric second value such as "20" sets the page size to 20, while a non-numeric
            // one such as "abc" falls back to 1022.
            val pageSize = tab.second.toIntOrNull() ?: 1022
            nativeCPUManager.loadAd(tabId, pageSize, true)
        }
    }
}
