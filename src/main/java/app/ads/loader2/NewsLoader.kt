/*
 * Builds observables that yield the news page fragment for an ad slot. loadNews loads nothing and
 * returns an error observable. LoaderParams.load does the real work: it resolves the news SDK
 * through ARouter, initializes it with the tab config's credentials, requests news, attaches the
 * slot and observes its page, optionally wrapping each fragment. adSlot reads the message config
 * from ConfigManager.
 */
package app.ads.loader2

import android.app.Application
import androidx.fragment.app.Fragment
import app.news.sdk.NewsSdk
import app.cache.throttle.DebugFileFlag
import app.ads.config.ConfigManager
import ads.settings.AdSettings as AdConfig
import ads.settings.CoverViewModel as AdSlotConfig
import com.content.sdk.core.data.model.AdConfig as TabConfig
import app.base.core.common.di.holder.AppComponentHolder as BaseApp
import app.util.log.Logger as AppLog
import com.alibaba.android.arouter.launcher.ARouter
import common.text.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import oOOOOoO0.oO0O00.oO0o000_2

class NewsLoader(
    val config: AdSlotConfig.SdkInfo?,
    val owner: oO0o000_2,
    val preload: Boolean,
    val autoPlay: Boolean,
    val silent: Boolean = false,
    val skipCache: Boolean = false
) {

    fun loadNews(
        adConfig: AdConfig?,
        isChatEnabled: Boolean
    ): Observable<Fragment> {
        // Every call yields this error, and autoPlay is the only value used, appended to the
        // message.
        val e = IllegalStateException(
            ByteStringDecoder.decode(
                byteArrayOf(),
                228
            ) + autoPlay
        )
        return Observable.error(e)
    }

    class LoaderParams(
        val slot: oO0o000_2,
        val tabConfig: TabConfig,
        val autoLoad: Boolean
    ) {
        fun load(): Observable<Fragment> {
            AppLog.tag(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 62))
                .d(ByteStringDecoder.decode(byteArrayOf(), 25) + tabConfig)
            // as? gives null when the route is missing or is not a NewsSdk, and that case becomes
            // an error observable rather than a throw.
            val sdk = ARouter.getInstance()
                .build(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 36))
                .navigation() as? NewsSdk
            if (sdk == null) {
                val e = IllegalStateException(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(
                        byteArrayOf(),
                        193
                    )
                )
                return Observable.error(e)
            }
            val application: Application = BaseApp.baseAppComponent.application()
            // Runs on each load, before getNews, and null credentials are sent as empty strings.
            sdk.initSdk(
                application,
                tabConfig.info.appId ?: "",
                tabConfig.info.appKey ?: "",
                tabConfig.info.appName ?: "",
                DebugFileFlag.hasExternalMarker()
            )
            val news = sdk.getNews(
                tabConfig.info.newsAppId ?: "",
                tabConfig.info.newsAppKey ?: "",
                tabConfig.info.newsChannel ?: "",
                tabConfig.info.newsCategory ?: "",
                tabConfig.info.newsUserId ?: "",
                tabConfig.info.newsExtra ?: ""
            )
            news.attach(slot)
            var observable = news.observePage()
            // 需要时把页面包进适配系统栏的 Fragment
            if (autoLoad) {
                // map wraps every fragment the page observable emits, not just the first one.
                observable = observable.map { fragment -> sdk.wrapInsetCompatFragment(fragment) }
            }
            return observable
        }
    }

    /**
     * A getter with no backing field, so every read queries ConfigManager again and is null when
     * adConfig or msgCfg is unset.
     */
    val adSlot get() = getAppComponent()

    fun getAppComponent(): AdConfig? {
        return ConfigManager.adConfig?.msgCfg
    }
}
