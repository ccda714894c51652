/*
 * Turns native content-ad results from the Baidu SDK into the app's PageInfo list and hands them
 * to a consumer as one ApiResult. The SDK reports a load through CpuAdCallback, which passes a
 * non-empty list to parseNativeAds and wraps the outcome with code 0, or reports an error code.
 * parseNativeAds maps each IBasicCPUData field by field, picks a numeric type and image list from
 * the SDK type, and attaches a CpuDataViewBinder snapshot. NativeStatusCallback is attached per ad
 * and forwards one performance event to the config that AdSettings finds for its key.
 */
package ads.cpu.feed

import android.content.Context
import app.log.logger.info
import app.log.logger.LogHelper as AdLog
import app.model2.PageInfo
import app.model2.StringPair
import app.image.config.CacheRegistry as AdSettings
import net.jalvovia.attribute.ResourceRef as ResourceId
import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.text.builder.appender.DecodeAppender
import app.util.text.codec.core.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import secure.strings.codec.util.SecureDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 百青藤原生信息流广告
 *
 * ## 功能
 * - 解析广告数据并转换为 [PageInfo]
 * - 创建 [CpuDataViewBinder] 作为广告视图快照
 *
 * ## 关联类
 * - [CpuAdCallback] 广告回调处理器
 * - [CpuDataViewBinder] 广告视图绑定器
 * - [NativeCPUManager] 百度 SDK 原生广告管理器
 *
 * @see CpuAdCallback 广告回调处理器
 * @see CpuDataViewBinder 广告视图绑定器
 * @see NativeCPUManager 百度 SDK 原生广告管理器
 */
object CpuAdLoader {
    /**
     * Runs once, the first time the object is touched (for example when onAdLoaded calls
     * parseNativeAds); its return value is discarded.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 99)
    }

    /**
     * 百青藤广告回调处理器
     *
     * ## 职责
     * - 处理原生广告加载回调，结果只回调一次
     * - 将百度广告数据转换为项目内部 [PageInfo]
     *
     * ## 数据流
     * ```
     * Baidu SDK List<IBasicCPUData>
     *     └─> CpuAdCallback.onAdLoaded()
     *         └─> 转换为 PageInfo
     *             └─> CpuDataViewBinder 创建 snapshot
     *                 └─> 回调 resultCallback
     * ```
     *
     * @see NativeCPUManager 百度 SDK 原生广告管理器
     * @see CpuDataViewBinder 广告视图绑定器
     */
    class CpuAdCallback(
        private val request: StringPair,
        private val resultCallback: AdConsumer<ApiResult<List<PageInfo>>>
    ) : NativeCPUManager.CPUAdListener {
        /**
         * Shared by onAdError and onAdLoaded: whichever flips it first delivers the only result,
         * so the consumer is called at most once per instance even if the SDK reports both
         * outcomes or repeats one.
         */
        private val completed = AtomicBoolean(false)

        /**
         * Logs the SDK message and code, then reports them unchanged as the ApiResult code and
         * message, substituting a fixed message when the SDK gives none.
         */
        override fun onAdError(p0: String?, p1: Int) {
            AdLog.info(
                StringDecoder.decode(byteArrayOf(), 107),
                SecureDecoder.decode(byteArrayOf(), 209) + p0 + SecureDecoder.decode(byteArrayOf(), 135) + p1
            )
            // The atomic flip keeps the once-only rule even if the callbacks arrive on different
            // threads.
            if (completed.compareAndSet(false, true)) {
                resultCallback.accept(ApiResult(code = p1, message = p0 ?: StringDecoder.decode(byteArrayOf(), 196)))
            }
        }

        /**
         * The flag is set before the emptiness check, so an empty load still consumes the single
         * result and a later onAdError is ignored.
         */
        override fun onAdLoaded(p0: List<IBasicCPUData>?) {
            if (completed.compareAndSet(false, true)) {
                if (p0!!.isEmpty()) {
                    // An empty list is reported as code 1 with no data, not as a success.
                    resultCallback.accept(ApiResult(1, StringDecoder.decode(byteArrayOf(), 174)))
                    return
                }
                // The parsed list may be shorter than p0 because parseNativeAds drops one type; it
                // is still reported with code 0, even if it ends up empty.
                val nativeList = CpuAdLoader.parseNativeAds(request, p0)
                AdLog.info(
                    StringDecoder.decode(byteArrayOf(), 36),
                    StringDecoder.decode(byteArrayOf(), 32) + nativeList.size
                )
                resultCallback.accept(
                    ApiResult(code = 0, message = SecureDecoder.decode(byteArrayOf(), 178), data = nativeList)
                )
            }
        }

        /**
         * Only logs both arguments; it neither reads nor sets completed, nor calls the consumer.
         */
        override fun onDisLikeAdClick(p0: Int, p1: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 63)
            val builder = StringBuilder()
            DecodeAppender.appendDecoded(byteArrayOf(), 221, builder, p0)
            AdLog.info(tag, builder.append(StringDecoder.decode(byteArrayOf(), 216)).append(p1).toString())
        }

        /**
         * This and the callbacks below only log; none of them affects the result already
         * delivered.
         */
        override fun onExitLp() {
            AdLog.info(SecureDecoder.decode(byteArrayOf(), 181), SecureDecoder.decode(byteArrayOf(), 53))
        }

        override fun onLpCustomEventCallBack(p0: HashMap<String?, Any?>?, p1: NativeCPUManager.DataPostBackListener?) {
            AdLog.info(SecureDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 11) + p0)
        }

        override fun onVideoDownloadFailed() {
            AdLog.info(StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 180))
        }

        override fun onVideoDownloadSuccess() {
            AdLog.info(StringDecoder.decode(byteArrayOf(), 72), SecureDecoder.decode(byteArrayOf(), 158))
        }
    }

    /**
     * Built per ad with the key used to look up a config and the PageInfo that the config receives
     * when the matching performance event arrives.
     */
    class NativeStatusCallback(
        val context: Context,
        private val key: String,
        private val adInfo: PageInfo
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The lookup runs on first use and is then cached, so findConfig is called at most once
         * per instance; a null config makes the calls below do nothing.
         */
        private val lazyValue = lazy {
            AdSettings.getInstance().findConfig(key)
        }

        override fun onAdDownloadWindowShow() {
            AdLog.info(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 94))
        }

        override fun onAdStatusChanged(p0: String?, p1: Int) {
            AdLog.info(
                StringDecoder.decode(byteArrayOf(), 16),
                SecureDecoder.decode(byteArrayOf(), 205) + p0 + StringDecoder.decode(byteArrayOf(), 4) + p1
            )
        }

        /**
         * Only one event value triggers the config; every event, matching or not, is logged
         * afterwards.
         */
        override fun onNotifyPerformance(p0: String?) {
            if (p0 == StringDecoder.decode(byteArrayOf(), 116)) {
                // Type 4 is what parseNativeAds assigns to its third SDK type, so those ads report
                // a page entry with a fixed ResourceId while all others bind the PageInfo itself.
                if (adInfo.type == 4) {
                    lazyValue.value?.onPageEnter(context, ResourceId(SecureDecoder.decode(byteArrayOf(), 42)))
                } else {
                    lazyValue.value?.onPageBind(context, adInfo)
                }
            }
            AdLog.info(StringDecoder.decode(byteArrayOf(), 31), SecureDecoder.decode(byteArrayOf(), 134) + p0)
        }

        override fun onPermissionClose() {
            AdLog.info(StringDecoder.decode(byteArrayOf(), 255), SecureDecoder.decode(byteArrayOf(), 3))
        }

        override fun onPermissionShow() {
            AdLog.info(SecureDecoder.decode(byteArrayOf(), 163), SecureDecoder.decode(byteArrayOf(), 71))
        }

        override fun onPrivacyClick() {
            AdLog.info(StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 120))
        }

        override fun onPrivacyLpClose() {
            AdLog.info(StringDecoder.decode(byteArrayOf(), 128), SecureDecoder.decode(byteArrayOf(), 23))
        }
    }

    /**
     * 解析百度原生广告数据为 PageInfo 列表
     *
     * ## 转换规则
     * - title → name
     * - desc → path
     * - author → subtitle
     * - updateTime → footer
     * - contentClickUrl → tag
     * - 根据 type 设置不同的类型与图片源 (thumbUrl、imageUrls 或 smallImageUrls)
     *   - 其他类型: 有图片时 type 为 1，否则为 0
     *
     * @param request 原始请求数据
     * @param infoData 百度广告数据列表
     * @return 转换后的 PageInfo 列表
     */
    internal fun parseNativeAds(request: StringPair, infoData: List<IBasicCPUData>): List<PageInfo> {
        val result = mutableListOf<PageInfo>()
        if (infoData.isNotEmpty()) {
            for (data in infoData) {
                AdLog.info(
                    SecureDecoder.decode(byteArrayOf(), 5),
                    SecureDecoder.decode(byteArrayOf(), 27) + data.title + StringDecoder.decode(byteArrayOf(), 179) + data.type
                )
                val adType = data.type
                // 该类型仅在 AdSettings 开关打开时保留
                if (adType == SecureDecoder.decode(byteArrayOf(), 188) && !AdSettings.getInstance().diskEnabled) {
                    continue
                }
                // Each PageInfo gets the same fixed key and keeps the originating request as
                // controller.
                val adInfo = PageInfo().apply {
                    name = data.title
                    path = data.desc
                    subtitle = data.author
                    footer = data.updateTime
                    tag = data.contentClickUrl
                    key = SecureDecoder.decode(byteArrayOf(), 193)
                    selected = data.isNeedDownloadApp
                    label = data.baiduLogoUrl
                    url = data.brandName
                    data.hotId
                    title = data.hotWord
                    val imgs = data.image
                    if (imgs != null) {
                        StringDecoder.decode(byteArrayOf(), 22) + imgs
                    }
                    data.score
                    controller = request
                    // Types map as: first branch 3 with the thumbnail as its only page, second 5,
                    // third 4, everything else 0 or 1.
                    when (adType) {
                        StringDecoder.decode(byteArrayOf(), 202) -> {
                            type = 3
                            pages = listOf(data.thumbUrl)
                        }

                        StringDecoder.decode(byteArrayOf(), 48) -> {
                            type = 5
                        }

                        SecureDecoder.decode(byteArrayOf(), 224) -> {
                            // imageUrls is preferred; smallImageUrls is taken whenever imageUrls
                            // is null or empty, even if it is null or empty too.
                            pages = if (!data.imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                            type = 4
                        }

                        else -> {
                            pages = if (!data.imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                            // Example: imageUrls [a, b] gives pages [a, b] and type 1; imageUrls
                            // empty and smallImageUrls null gives pages null and type 0.
                            type = if ((pages?.size ?: 0) > 0) 1 else 0
                        }
                    }
                }
                // Type 5 items are still added to the result but carry no view snapshot.
                if (adInfo.type != 5)
                    adInfo.snapshot = CpuDataViewBinder(data, adInfo)
                result.add(adInfo)
            }
        }
        return result
    }
}
