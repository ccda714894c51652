/*
 * At startup, registers the shared ActivityTracker for the application's activity lifecycle
 * callbacks and installs a ResourceResolver as the banner loader value. In debug builds only, it
 * also passes a debug flag read from LazyHolder to ANat and Utils.
 */
package app.startup

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.init4.BaseInitializer
import common.config.env.build.flags.BuildConfig
import app.ad.manager.open.ActivityTracker
import app.ad.manager.open.ClickHandler as ResourceResolver
import app.databinding.LazyHolder
import app.cache.AppContext
import app.ads.loader.BannerLoader

// 应用启动时执行的初始化
class AppStartupInitializer : BaseInitializer() {

    override fun runInit() {
        val application = AppContext.application

        // 监听 Activity 生命周期
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance.value)

        // 广告
        BannerLoader.getInstance().value = ResourceResolver()

        // 调试时把调试开关同步给两个库
        if (BuildConfig.DEBUG) {
            // Both libraries take an integer flag: enabled true gives 1, false gives 0.
            val debug = if (LazyHolder.instance.enabled) 1 else 0
            ANat.setDebug(debug)
            Utils.setDB(debug)
        }
    }

}
