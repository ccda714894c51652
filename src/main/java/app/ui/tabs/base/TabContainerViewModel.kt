/*
 * Loads the content for one tab item, chosen by id, and turns the outcome into an ApiResult. The
 * item's type picks one of two Rx pipelines: a news path built on NewsLoader, or a page path built
 * on ContentPageRequest and a provider found through ARouter. Any other type yields an error
 * stream. Both paths pass the same three RequestThrottle checks before loading, and each refusal
 * comes back as an error Observable rather than a thrown exception. loadDataSync then awaits the
 * first emission and maps a value, an empty stream or an error to result code 0 or 1.
 */
package app.ui.tabs.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.throttle.CoverViewModel as RequestThrottle
import com.content.sdk.core.data.model.AdConfig
import ads.settings.AdSettings
import app.cache.throttle.AppInitializer
import app.ads.loader2.ContentPageMapper
import app.ads.loader2.ContentPageRequest
import app.ads.loader2.NewsLoader
import app.ads.loader2.ValueMapper
import app.tabs.TabEventHelper
import app.news.page.ContentPageProvider
import app.media.model.ApiResult
import app.base.core.common.di.holder.AppComponentHolder
import app.ui.host.HostActivity
import app.util.log.Logger
import com.frame.base.text.tips.ThrottleMessages
import app.util.text.codec.core.StringDecoder
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * Tab Container 主状态管理。
 * 包装 TabEventHelper能力并处理应用层导航。
 */
class TabContainerViewModel : ViewModel() {

    /**
     * Suspends until the chosen Observable emits once or ends. Code 0 is returned only when an
     * item arrives; an unknown id, an empty stream and every error all give code 1.
     */
    suspend fun loadDataSync(activity: FragmentActivity, id: String): ApiResult<oOo0o0oO_2> {
        // An unknown id returns at once, before any loader, request or throttle check is built.
        val itemInfo = TabEventHelper.findItemByType(id)
            ?: return ApiResult(1, oO0O00o.oO0oOO00(byteArrayOf(), 18))

        // Each branch evaluates to an Observable instead of throwing, so every refusal below
        // reaches the single try/catch at the end.
        val observable: Observable<oOo0o0oO_2> = when (itemInfo.type) {
            StringDecoder.decode(byteArrayOf(), 208) -> run news@{
                if (AppInitializer.isAllowed()) {
                    return@news Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 98)))
                }
                val loader = NewsLoader(itemInfo, activity, true, false)
                if (loader.config != null && loader.config?.type.isNullOrEmpty() &&
                    loader.config?.type != oO0O00o.oO0oOO00(byteArrayOf(), 195)
                ) {
                    Logger.e(oO0O00o.oO0oOO00(byteArrayOf(), 64) + loader.config?.type + "")
                    return@news Observable.error(IllegalStateException(decodeChained(byteArrayOf())))
                }
                // The three throttle gates run in a fixed order: blocked, then feature, then
                // restricted region. Only the first one that hits reports event 13 for this news
                // path, logs its reason and returns the shared error message.
                if (RequestThrottle.isBlocked(AppComponentHolder.baseAppComponent.context())) {
                    RequestThrottle.reportEventAlt(13)
                    Logger.e(oO0O00o.oO0oOO00(byteArrayOf(), 153) + ThrottleMessages.blockedReason())
                    return@news Observable.error(IllegalStateException(ThrottleMessages.errorMessage()))
                }
                if (RequestThrottle.isFeatureEnabled()) {
                    RequestThrottle.reportThrottled(13)
                    Logger.e(oO0O00o.oO0oOO00(byteArrayOf(), 15) + ThrottleMessages.throttledReason())
                    return@news Observable.error(IllegalStateException(ThrottleMessages.errorMessage()))
                }
                if (RequestThrottle.isRestrictedRegion()) {
                    RequestThrottle.reportEvent(13)
                    Logger.e(StringDecoder.decode(byteArrayOf(), 247) + ThrottleMessages.restrictedReason())
                    return@news Observable.error(IllegalStateException(ThrottleMessages.errorMessage()))
                }
                // A slot with a non-empty sdkType takes precedence, so the config-based fallback
                // further down is reached only without one.
                val adSlot = loader.adSlot
                if (adSlot != null && !adSlot.sdkType.isNullOrEmpty()) {
                    // Pager slots load through LoaderParams, with the slot wrapped in an AdConfig.
                    // Other slots go through loader.loadNews with the loader's preload flag.
                    return@news if (adSlot.isPagerType()) {
                        NewsLoader.LoaderParams(loader.owner, AdConfig(adSlot), loader.preload).load()
                    } else if (adSlot.isFeedType()) {
                        loader.loadNews(adSlot, loader.preload)
                    } else {
                        loader.loadNews(adSlot, loader.preload)
                    }
                }
                // The fallback builds a fresh AdSettings with a fixed sdkType instead of reusing
                // the config's own value.
                if (!loader.config?.sdkType.isNullOrEmpty() ||
                    loader.config?.type == StringDecoder.decode(byteArrayOf(), 91)
                ) {
                    Logger.i(StringDecoder.decode(byteArrayOf(), 32))
                    return@news loader.loadNews(
                        AdSettings().apply { sdkType = StringDecoder.decode(byteArrayOf(), 60) },
                        loader.preload
                    )
                }
                // Reached when neither the slot nor the config supplies an sdkType. When adSlot is
                // null, the message reads "null" inside the brackets.
                Observable.error(
                    IllegalStateException(StringDecoder.decode(byteArrayOf(), 150) + adSlot?.sdkType + "]")
                )
            }

            StringDecoder.decode(byteArrayOf(), 211) -> run page@{
                // The page path needs a HostActivity to build its request; any other activity
                // falls through to the error below.
                if (activity is HostActivity) {
                    val request = ContentPageRequest(activity, itemInfo)
                    val params = request.params
                    // Missing params are reported as a NullPointerException carried in the stream,
                    // not thrown here.
                    if (params == null) {
                        Logger.e(oO0O00o.oO0oOO00(byteArrayOf(), 228))
                        return@page Observable.error(NullPointerException(decodeChained(byteArrayOf())))
                    }
                    if (params.type != StringDecoder.decode(byteArrayOf(), 193)) {
                        Logger.e(oO0O00o.oO0oOO00(byteArrayOf(), 61) + params.type + "")
                        return@page Observable.error(IllegalStateException(decodeChained(byteArrayOf())))
                    }
                    // Same gate order as the news path, but the events are reported with code 4,
                    // which separates page requests from news requests.
                    if (RequestThrottle.isBlocked(AppComponentHolder.baseAppComponent.context())) {
                        RequestThrottle.reportEventAlt(4)
                        Logger.e(StringDecoder.decode(byteArrayOf(), 209) + ThrottleMessages.blockedReason())
                        return@page Observable.error(IllegalStateException(ThrottleMessages.errorMessage()))
                    }
                    if (RequestThrottle.isFeatureEnabled()) {
                        RequestThrottle.reportThrottled(4)
                        Logger.e(StringDecoder.decode(byteArrayOf(), 204) + ThrottleMessages.throttledReason())
                        return@page Observable.error(IllegalStateException(ThrottleMessages.errorMessage()))
                    }
                    if (RequestThrottle.isRestrictedRegion()) {
                        RequestThrottle.reportEvent(4)
                        Logger.e(StringDecoder.decode(byteArrayOf(), 1) + ThrottleMessages.restrictedReason())
                        return@page Observable.error(IllegalStateException(ThrottleMessages.errorMessage()))
                    }
                    // A null navigation result, or one that is not a ContentPageProvider, becomes
                    // an error stream through the elvis.
                    val provider = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 209))
                        .navigation() as? ContentPageProvider
                        ?: return@page Observable.error(
                            IllegalStateException(oO0O00o.oO0oOO00(byteArrayOf(), 113))
                        )
                    // The params pass through request.scope.transformer() first, then
                    // ContentPageMapper, then ValueMapper, in that order.
                    Observable.just(params)
                        .o0Oo00o0(request.scope.transformer())
                        .oOo0o0oO(ContentPageMapper(request, provider))
                        .oOo0o0oO(ValueMapper)
                } else {
                    Observable.error(IllegalStateException(oO0O00o.oO0oOO00(byteArrayOf(), 61)))
                }
            }

            else -> Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 186)))
        }

        return try {
            // awaitFirstOrNull takes the first item and returns null if the stream completes
            // empty. Errors from Observable.error are rethrown here and handled by the catch.
            val result = observable.awaitFirstOrNull()
            if (result != null) {
                ApiResult(0, oO0O00o.oO0oOO00(byteArrayOf(), 178), result)
            } else {
                ApiResult(1, oO0O00o.oO0oOO00(byteArrayOf(), 215))
            }
        } catch (e: Throwable) {
            // The stack trace is printed and the caller gets code 1; the exception itself is not
            // passed on.
            e.printStackTrace()
            ApiResult(1, StringDecoder.decode(byteArrayOf(), 204))
        }
    }

    // Undoes a chained XOR over 30 bytes, then the fixed key on the first byte.
    private fun decodeChained(bytes: ByteArray): String {
        // The loop walks backward so that each byte is XORed with its predecessor while that
        // predecessor still holds its encoded value. For example, with bytes 5 and 7, the second
        // byte becomes 7 xor 5 = 2.
        var i = 29
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        // The first byte has no predecessor, so it takes the constant key alone, after the loop.
        bytes[0] = (bytes[0].toInt() xor 138).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized; the call's return value is
         * not used.
         */
        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 27)
        }
    }
}
