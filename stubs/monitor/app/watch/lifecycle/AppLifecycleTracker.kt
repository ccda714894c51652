// Stand-in for the lifecycle tracker of the outside app-monitoring SDK (not served): it counts started activities and
// tells its listeners when the app comes to the foreground or goes to the background.
package monitor.app.watch.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    val registered = AtomicBoolean(false)
    val listeners: MutableList<Listener> = CopyOnWriteArrayList()
    var startedCount = 0
        private set

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) listeners.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0 && --startedCount == 0) listeners.forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}

    companion object {
        @JvmStatic
        val instance by lazy { AppLifecycleTracker() }
    }
}
