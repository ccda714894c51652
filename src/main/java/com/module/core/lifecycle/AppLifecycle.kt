package com.module.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Tells its listeners when the app comes to the foreground (its first started activity) and goes to the background (its last one stops). */
class AppLifecycle : Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    val registered = AtomicBoolean(false)
    val listeners: MutableList<Foreground> = CopyOnWriteArrayList()
    private var startedCount = 0

    interface Foreground {
        fun onForeground()
        fun onBackground()
    }

    object Holder {
        val instance = AppLifecycle()
    }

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
}
