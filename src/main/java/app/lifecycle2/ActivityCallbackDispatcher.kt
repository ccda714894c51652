/*
 * Forwards every activity lifecycle event it receives to each callback added through addCallback,
 * in the order they were added. One shared dispatcher is built lazily on first access through the
 * companion. Loading the companion also runs a text lookup whose result is not kept.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lib.text.lookup.codec.TextLookup

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    /**
     * Kept in insertion order with duplicates allowed, so a callback added twice runs twice per
     * event.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun addCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first reads still construct
         * only one dispatcher.
         */
        private val instanceLazy = lazy(InstanceInitializer)
        val instance: ActivityCallbackDispatcher
            get() = instanceLazy.value
        /**
         * The JVM name avoids a signature clash with the property getter, which already compiles
         * to getInstance.
         */
        @JvmName("sharedInstance") fun getInstance() = instance

        init {
            // Decoded during class initialization; the result is discarded.
            TextLookup.decode(byteArrayOf(), 146)
        }

        /**
         * Supplies the constructor call to lazy as a named function object.
         */
        private object InstanceInitializer : () -> ActivityCallbackDispatcher {
            override fun invoke(): ActivityCallbackDispatcher = ActivityCallbackDispatcher()
        }
    }
}
