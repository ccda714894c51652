/*
 * Reports analytics events by building a parameter map through AdUtils, adding the caller's
 * strings under decoded keys, and sending the map via the shared EventDispatcher.instance.
 * logValue and logPair store both key and value. logEvent and logScreen send through sendEvent,
 * while logValue, logClick and logPair use sendTrackedEvent. reportStartup skips AdUtils and
 * dispatches a fixed decoded name directly.
 */
package app.storage2

import lib.text.lookup.codec.TextLookup
import app.cache.throttle.EventDispatcher
import android.content.Context
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder

/**
 * 自定义事件管理器
 *
 * 统一管理应用中的事件埋点和数据上报。
 *
 */
object EventReporter {

    /**
     * 获取应用上下文
     *
     * @return 应用全局上下文对象
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * 上报带键值对参数的事件
     *
     * @param key 参数键名
     * @param value 参数值
     */
    fun logValue(key: String, value: String) {
        // eventParams returns a map seeded from value that supports indexed assignment, so the key
        // and value entries below are added to it before sending.
        val params= AdUtils.eventParams(byteArrayOf(), 148, value)
        params[TextLookup.decode(byteArrayOf(), 205)] = key
        params[TextLookup.decode(byteArrayOf(), 202)] = value
        AdUtils.sendTrackedEvent(
            byteArrayOf(), 140, EventDispatcher.instance, params
        )
    }

    /**
     * 上报简单事件
     *
     * @param eventName 事件名称，用于标识事件类型
     */
    fun logEvent(eventName: String) {
        // The event name both seeds the map and is stored again under its own decoded key.
        val params= AdUtils.eventParams(byteArrayOf(), 92, eventName)
        params[TextLookup.decode(byteArrayOf(), 66)] = eventName
        AdUtils.sendEvent(
            byteArrayOf(), 182, EventDispatcher.instance, params
        )
    }

    /**
     * 上报页面访问事件
     *
     * @param pageName 页面名称
     */
    fun logScreen(pageName: String) {
        // Screen events start from screenParams instead of eventParams, then add the page name.
        val params= AdUtils.screenParams(byteArrayOf(), 250, pageName)
        params[TextLookup.decode(byteArrayOf(), 92)] = pageName
        AdUtils.sendEvent(
            byteArrayOf(), 54, EventDispatcher.instance, params
        )
    }

    /**
     * 直接通过事件分发器上报一个固定事件。
     */
    fun reportStartup() {
        // Unlike the other methods, this builds no parameter map and passes only a decoded name to
        // the dispatcher.
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 35))
    }


    /**
     * 上报带页面参数的事件
     *
     * @param pageName 页面名称
     */
    fun logClick(pageName: String) {
        // Builds the same screenParams map shape as logScreen, but sends it through
        // sendTrackedEvent with different numeric arguments.
        val params= AdUtils.screenParams(byteArrayOf(), 14, pageName)
        params[StringDecoder.decode(byteArrayOf(), 148)] = pageName
        AdUtils.sendTrackedEvent(
            byteArrayOf(), 173, EventDispatcher.instance, params
        )
    }

    /**
     * 上报带键值对参数的事件
     *
     * @param key 参数键名
     * @param value 参数值
     */
    fun logPair(key: String, value: String) {
        // Same steps as logValue, but the map keys come from StringDecoder rather than TextLookup,
        // and different numeric arguments are passed.
        val params= AdUtils.eventParams(byteArrayOf(), 108, value)
        params[StringDecoder.decode(byteArrayOf(), 124)] = key
        params[StringDecoder.decode(byteArrayOf(), 149)] = value
        AdUtils.sendTrackedEvent(
            byteArrayOf(), 189, EventDispatcher.instance, params
        )
    }
}
