/*
 * Registers a shared lifecycle tracker with the application and adds a foreground listener that,
 * ten seconds after a foreground event, starts the delayed startup work once per process. The
 * other initializer hooks do nothing.
 */
package app.scenes.init

import android.app.Application
import android.content.Context
import com.framework.core.lib.common.app.boot.AppInitializer
import com.module.core.lifecycle.AppLifecycle
import com.module.startup.tasks.delayed.DelayedStartup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ScenesInitializer : AppInitializer {

    override fun initialize(application: Application) {
        val lifecycle = AppLifecycle.Holder.instance
        // the lifecycle tracker is registered with the application only once
        if (!lifecycle.registered.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(lifecycle)
            application.registerComponentCallbacks(lifecycle)
        }

        lifecycle.listeners.add(ForegroundListener())
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isAsyncInit(): Boolean {
        return false
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onAppStarted(application: Application) {
    }

    override fun onAppStopped(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    class ForegroundListener : AppLifecycle.Foreground {
        override fun onForeground() {
            GlobalScope.launch(Dispatchers.Main) {
                delay(TimeUnit.SECONDS.toMillis(10L))
                // The coroutine runs on the main thread, so repeated foreground events check and
                // set this flag one at a time; execute then runs on GlobalScope's default
                // dispatcher.
                if (!DelayedStartup.started) {
                    DelayedStartup.started = true
                    GlobalScope.launch {
                        DelayedStartup.execute()
                    }
                }
            }
        }

        override fun onBackground() {

        }
    }
}
