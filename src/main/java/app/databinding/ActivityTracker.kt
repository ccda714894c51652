/*
 * Keeps the activities that are currently created and currently resumed, plus a channel flag
 * telling whether any activity is resumed. The inner LifecycleCallbacks class feeds this state.
 * For each event it logs the event with the activity appended, updates the lists where that event
 * applies, and then forwards the event to every listener in callbacks, in insertion order. The
 * tracker is reached through the lazy instance singleton and records nothing until
 * LifecycleCallbacks is registered with the Application.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cache.LogTagProvider
import ObserverRegistry.channel.ResultChannel

/**
 * 统一记录检测 Activity 的生命周期变化
 */
class ActivityTracker {

    /**
     * Extra listeners that receive each event after the tracker's own state has changed. The loops
     * walk this plain list directly, so listeners must not add or remove entries while an event is
     * being forwarded.
     */
    val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    /**
     * Added on create and removed on destroy. ArrayList keeps duplicates, and remove drops only
     * the first match.
     */
    val createdActivities = ArrayList<Activity>()
    /**
     * Added on resume and removed on pause, so it holds the activities that are currently in the
     * foreground.
     */
    val resumedActivities = ArrayList<Activity>()

    /**
     * 当前是否存在已添加到前台生命周期内的 Activity
     */
    val hasResumedActivity = ResultChannel(false)

    /**
     * It is inner so that it writes into the enclosing tracker's lists rather than into a copy.
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            LogTagProvider.instance.info(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 148),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 77) + activity
            )
            resumedActivities.remove(activity)
            // The flag is recomputed from the list after the removal. For example, two resumed
            // activities with one paused leaves size 1, so the flag stays true.
            hasResumedActivity.value = resumedActivities.size > 0
            for (callback in callbacks) callback.onActivityPaused(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            LogTagProvider.instance.info(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 164),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 32) + activity
            )
            for (callback in callbacks) callback.onActivityStarted(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogTagProvider.instance.info(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 100),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 250) + activity
            )
            createdActivities.remove(activity)
            for (callback in callbacks) callback.onActivityDestroyed(activity)
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            LogTagProvider.instance.info(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 228),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 58) + activity
            )
            // The activity is added before forwarding, so listeners already see it in
            // createdActivities.
            createdActivities.add(activity)
            for (callback in callbacks) callback.onActivityCreated(activity, bundle)
        }

        override fun onActivityStopped(activity: Activity) {
            LogTagProvider.instance.info(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 112),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 216) + activity
            )
            for (callback in callbacks) callback.onActivityStopped(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            LogTagProvider.instance.info(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 144),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 35) + activity
            )
            for (callback in callbacks) callback.onActivitySaveInstanceState(activity, bundle)
        }

        override fun onActivityResumed(activity: Activity) {
            LogTagProvider.instance.info(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 8),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 195) + activity
            )
            resumedActivities.add(activity)
            for (callback in callbacks) callback.onActivityResumed(activity)
        }
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so every caller gets the same tracker.
         */
        val instance by lazy { ActivityTracker() }

        init {
            // Return value is not used.
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 234)
        }
    }
}
