/*
 * Installs process-wide hooks when the app starts. create runs three steps in order: it installs
 * an uncaught-exception handler, registers activity lifecycle callbacks, and adds a predicate to
 * ModuleRegistry. The other lifecycle hooks do nothing. isLazy and priority return fixed values to
 * the Initializer interface.
 */
package lqd.startup

import android.app.Application
import android.content.Context
import app.core.framework.base.init.component.startup.Initializer
import app.cache.throttle.CoverViewModel as RequestThrottle
import app.lifecycle2.ActivityCallbackDispatcher
import app.crash.handler.CrashReporter
import app.battery.ForegroundMonitor
import app.ads.loader.ModuleRegistry
import app.text.codec.runtime.impl.TextUtil
import app.welteren.manager.ActivityTracker

class AppInitializer : Initializer {

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            TextUtil.decode(byteArrayOf(), 173)
        }
    }

    override fun create(app: Application) {
        // 1. 注册 CrashReporter
        if (!CrashReporter.isReporting) {
            // The flag is set before the handlers are swapped. A second create call then skips
            // this block, so previousHandler is never overwritten with CrashReporter's own
            // handler.
            CrashReporter.isReporting = true
            CrashReporter.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.UncaughtHandler.INSTANCE)
        }

        // 2. 注册生命周期回调
        app.registerActivityLifecycleCallbacks(ActivityCallbackDispatcher.getInstance())
        // These listeners are added to the dispatcher instance just registered with the
        // Application, not registered with it directly.
        ActivityCallbackDispatcher.getInstance().addCallback(ForegroundMonitor.INSTANCE)
        ActivityCallbackDispatcher.getInstance().addCallback(ActivityTracker.getInstance())

        // 3. 注册模块配置 predicate
        ModuleRegistry.getInstance().addPredicate {
            // Returns true if any of three conditions holds, and the network check runs only when
            // the feature is off. The region check and reportEvent run on every evaluation.
            // Example: feature off, network check false, region restricted gives reportEvent(1)
            // and then true.
            val featureEnabled = RequestThrottle.isFeatureEnabled()
            var shouldBlock = false
            if (!featureEnabled) {
                shouldBlock = RequestThrottle.checkNetworkAllowed(app)
            }
            val regionBlocked = RequestThrottle.isRestrictedRegion()
            if (regionBlocked) {
                RequestThrottle.reportEvent(1)
            }
            return@addPredicate shouldBlock || featureEnabled || regionBlocked
        }
    }

    override fun isLazy(): Boolean = false

    override fun priority(): Int = 0

    override fun onAttach(app: Application, base: Context) {}

    override fun onTerminate(app: Application) {}

    override fun onTrimMemory(app: Application, level: Int) {}

    override fun onLowMemory(app: Application) {}
}
