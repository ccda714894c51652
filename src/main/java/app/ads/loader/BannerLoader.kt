/*
 * Acts as a singleton ad loader that forwards every load, availability and readiness query to the
 * delegate stored in the inherited ValueHolder value. The convenience methods build a ResourceRef
 * and a ViewHost, then send them through createLogger. When no delegate is set, each query answers
 * right away: the consumer gets Kind.NOT_READY with null or false returned, or 0 for levelFor.
 */
package app.ads.loader

import android.app.Activity
import android.view.ViewGroup
import app.api.manager.ValueHolder
import ui.host.impl.ActivityHost
import ui.host.impl.ViewGroupHost
import ui.host.HostListener
import ui.host.ViewHost
import ui.model.TypedValue2
import net.jalvovia.attribute.Kind
import net.jalvovia.attribute.ResourceRef
import app.binding.listener.ViewCreator
import app.cache.LogTagProvider.SDK as AdSdk
import app.media.model.AdConsumer
import ad.log.AdLogger
import app.text.codec.bytes.decoder.ByteTextDecoder
import ObserverRegistry.download.DownloadState
import app.ads.loader.LoggerFactory as AdParam
import lib.text.lookup.codec.TextLookup

/**
 * 广告加载器单例：把请求转发给已设置的委托 [AdParam]，
 * 委托未设置时直接以失败结果回调。
 */
class BannerLoader private constructor() : ValueHolder<AdParam>(), AdParam {

    companion object AdConfig {
        /**
         * The single instance is built on the first getInstance call through AdLogger.createLazy,
         * and the private constructor leaves this as the only way to get one.
         */
        private val instanceLazy: Lazy<BannerLoader> = AdLogger.createLazy { BannerLoader() }

        init {
            TextLookup.decode(byteArrayOf(), 3)
        }

        fun getInstance(): BannerLoader = instanceLazy.value
    }

    // ── 便捷方法 ─────────────────────────────────────────────────────────────

    fun loadBanner(
        url: String,
        host: ViewHost,
        v: DownloadState? = null,
        创建Url: ViewCreator? = null,
        证书ConfigFileRes:Int = 320,
        超时Ms: Int = 0,
        consumer: AdConsumer<TypedValue2<ResourceRef>>
    ): HostListener? {
        // The request's flags and timeout are set after it is built, so calling loadBanner(url,
        // host, consumer = c) sends flags 320 and timeout 0.
        val  req = ResourceRef(url, v,创建Url)
        req.flags =证书ConfigFileRes
        req.timeout = 超时Ms
        return createLogger(req, host, consumer)
    }

    // 先把构造好的请求交给 requestConsumer，再发起加载
    fun loadWithRequest(
        url: String,
        host: ViewHost,
        v: DownloadState,
        requestConsumer: AdConsumer<ResourceRef>,
        consumer: AdConsumer<TypedValue2<ResourceRef>>
    ): HostListener? {
        val req = ResourceRef(url, v)
        // Edits that requestConsumer makes to req are seen by the load, because the same object is
        // passed on to createLogger.
        requestConsumer.accept(req)
        return createLogger(req, host, consumer)
    }

    fun loadBannerInto(
        url: String,
        viewGroup: ViewGroup,
        v: DownloadState,
        consumer: AdConsumer<TypedValue2<ResourceRef>>
    ): HostListener? =
        createLogger(ResourceRef(url, v), ViewGroupHost(viewGroup), consumer)

    /** 是否可用：[levelFor] 大于 0 时返回 true。 */
    fun isAvailable(url: String): Boolean = levelFor(url) > 0

    /**
     * The consumer here does nothing, so a NOT_READY result is dropped and only the returned
     * Boolean is left.
     */
    fun hasAd(url: String): Boolean = isLoggable(url) { }

    /** Asks for an ad of [url] for a later show; what it answers is not waited for. */
    fun requestAd(url: String) { hasAd(url) }

    // ── AdParam 实现 ─────────────────────────────────────────────

    override fun createLogger(
        req: ResourceRef,
        host: ViewHost,
        consumer: AdConsumer<TypedValue2<ResourceRef>>
    ): HostListener? {
        AdSdk.info(ByteTextDecoder.decode(byteArrayOf(), 96),
            TextLookup.decode(byteArrayOf(), 161) + req)
        // Reading value once means the null check and the forwarded call use the same delegate.
        val delegate = value
        if (delegate == null) {
            // This call is synchronous and returns null, so callers of every load method must
            // handle a null listener.
            consumer.accept(TypedValue2(req, Kind.NOT_READY,
                ByteTextDecoder.decode(byteArrayOf(), 241)))
            return null
        }
        // Delegate results reach the caller's consumer only through a ResultRelay wrapper.
        return delegate.createLogger(req, host, ResultRelay(consumer))
    }


    override fun levelFor(url: String): Int {
        AdSdk.info(TextLookup.decode(byteArrayOf(), 52),
            ByteTextDecoder.decode(byteArrayOf(), 110) + url)
        // With no delegate this gives 0, which makes isAvailable return false.
        return value?.levelFor(url) ?: 0
    }

    override fun isLoggable(
        url: String,
        consumer: AdConsumer<TypedValue2<ResourceRef>>
    ): Boolean {
        AdSdk.info(ByteTextDecoder.decode(byteArrayOf(), 17),
            ByteTextDecoder.decode(byteArrayOf(), 240) + url)
        // Unlike createLogger, this passes the caller's consumer to the delegate without a wrapper
        // and returns the delegate's answer unchanged.
        return value?.isLoggable(url, consumer) ?: run {
            consumer.accept(TypedValue2(ResourceRef(url), Kind.NOT_READY,
                ByteTextDecoder.decode(byteArrayOf(), 7)))
            false
        }
    }

    /**
     * This is the same path as loadBannerInto, except the host wraps an Activity.
     */
    fun loadInActivity(
        url: String,
        activity: Activity,
        v: DownloadState,
        consumer: AdConsumer<TypedValue2<ResourceRef>>
    ): HostListener? {
        val req = ResourceRef(url, v)
        return createLogger(req, ActivityHost(activity), consumer)
    }
}
