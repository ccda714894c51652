/*
 * Plugs the app's own setup into the startup framework's lifecycle callbacks. attachBaseContext
 * sets the AppInfo component and calls AppInitializer.init; onCreate then calls initialize and
 * installs an XlogLogger in DelegatingLogger. It runs synchronously with priority Int.MAX_VALUE,
 * and its memory, background and terminate callbacks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context
import core.common.base.info.app.AppInfo
import app.log.logger.DelegatingLogger
import app.startup7.AppInitializer
import app.sdk.info.SdkInfoImpl
import app.logging.XlogLogger
import core.startup.framework.module.api.lifecycle.spi.StartupModule

/**
 * App内部自己的初始化模块
 */
class AppStartupModule : StartupModule {
    /**
     * 附加作用于,在 application onCreate 之前
     */
    override fun attachBaseContext(application: Application, base: Context) {
        // Assigned first, so it is in place before AppInitializer.init runs.
        AppInfo.instance.component = SdkInfoImpl()
        AppInitializer.getInstance().init(application, base)
    }

    /**
     * Application 被创建了
     */
    override fun onCreate(application: Application) {
        AppInitializer.getInstance().initialize(application)
        // The XlogLogger is installed only after initialize returns.
        DelegatingLogger.getInstance().value = XlogLogger()
    }

    /**
     * 不在子线程中执行
     */
    override fun isAsync() = false

    /**
     * 优先级
     */
    override fun priority() = Int.MAX_VALUE

    /**
     * @param application
     * @param level       级别可参考 ComponentCallbacks2
     */
    override fun onTrimMemory(application: Application, level: Int) = Unit

    /**
     * switch 为后台，进入background,
     * @param application
     */
    override fun onBackground(application: Application) = Unit

    override fun onTerminate(application: Application) = Unit
}
