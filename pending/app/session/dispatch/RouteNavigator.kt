/*
 * Routes a scheme action to a page through ARouter, and fills in request settings for a
 * RequestBuilder. resolve first builds one descriptor from the Target. That same instance is sent
 * with two dispatched events, logged by its rawKey, and attached to the route, so it must be built
 * before any of those steps. attach shares no state with resolve; it only writes fixed and
 * screen-derived values into the builder it receives.
 */
package app.session.dispatch

import app.cache.throttle.EventDispatcher
import app.route.service.ActionCallback
import app.request.RequestBuilder
import app.request.Defaults
import app.ui.card.state.PrefsProvider
import ads.settings.RemoteConfig
import schemes.dispatch.factory.SchemeHandler
import schemes.dispatch.factory.Target
import com.alibaba.android.arouter.launcher.ARouter
import app.common.core.ui.page.base.ScreenSize
import app.util.text.codec.core.StringDecoder
import app.text.format.runtime.AdUtils
import app.text.codec.runtime.impl.TextUtil
import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * dependency is used twice in resolve: build() supplies the descriptor that is reported and passed
 * on, and its descriptor property supplies the secure flag.
 */
class RouteNavigator(
    // 路由目标：提供描述对象及是否安全的标记
    val dependency: Target) : SchemeHandler {
    /**
     * 路由跳转核心方法：获取描述对象→上报事件→输出日志→构建路由→执行跳转
     * @param route 路由参数（未使用）
     * @param callback 跳转回调（未使用）
     * @return 跳转得到的目标对象，类型不符或为null时抛出NullPointerException
     */
    override fun resolve(
        route: RemoteConfig.Route,
        callback: ActionCallback
    ): oOo0o0oO_2 {
        // 1. 获取描述对象
        val descriptor = dependency.build()
        // 2. 上报事件（携带描述对象的Map数据）
        val eventBytes = byteArrayOf()
        // The return value of decode is discarded, so the event name is whatever eventBytes holds
        // after the call.
        StringDecoder.decode(eventBytes, 85)
        // toMap() is called on each dispatch, so this event and the later one each get a map taken
        // from the descriptor at that moment.
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), descriptor.toMap())

        // 输出日志，包含描述对象的rawKey
        PrefsProvider.Instance.settings().let { settings ->
            val prefixBytes = byteArrayOf()
            StringDecoder.decode(prefixBytes, 166)
            val prefix = String(prefixBytes, Charsets.UTF_8)
            // The separator comes from a different helper than the prefix, with its own key.
            val separator = oO0O00o.oO0oOO00("".toByteArray(), 203)
            descriptor.id()
            // The logged text is prefix, then separator, then rawKey, then a closing bracket.
            settings.info(prefix + separator + descriptor.rawKey + "]")
        }

        // 再次上报事件
        val dispatchBytes = byteArrayOf()
        // This second dispatch uses AdUtils.decode, which returns the name directly. It carries
        // the same descriptor's map, so one resolve call emits two events.
        EventDispatcher.dispatch(
            AdUtils.decode(dispatchBytes, 172, dispatchBytes, Charsets.UTF_8),
            descriptor.toMap()
        )
        // The flag is read from dependency.descriptor rather than from the value build() returned.
        val secure = dependency.descriptor.isSecure()
        // 3.获取ARouter单例
        val router = ARouter.getInstance()
        // 构建路由：设置目标路由路径
        val container = router.build(TextUtil.decode(
            "".toByteArray(),
            130
        ))
            // 将描述对象传递给目标页面
            .withSerializable(Defaults.PARAM_KEY, descriptor)
            // 传递是否安全的标记
            .withBoolean(
                TextUtil.decode(
                    "".toByteArray(),
                    10
                ),
                secure
            )
            .navigation()

        // 返回跳转结果
        return container as? oOo0o0oO_2 ?: throw NullPointerException(
            oO0O00o.oO0oOO00(
                "".toByteArray(),
                31
            )
        )
    }

    /**
     * 配置请求参数：设置flags、四个尺寸值和viewable标记
     * @param navigator 待配置的请求对象
     */
    override fun attach(navigator: RequestBuilder) {
        // flags is assigned outright, replacing any bits the builder already had.
        navigator.flags = 17

        // ScreenSize.current() is evaluated once per argument, so each of the four insets gets its
        // own call's result.
        navigator.setInsets(
            ScreenSize.current(),
            ScreenSize.current(),
            ScreenSize.current(),
            ScreenSize.current()
        )

        navigator.viewable = true

    }
}
