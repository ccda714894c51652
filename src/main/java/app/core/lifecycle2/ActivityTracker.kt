/*
 * Tracks live activities and whether the app is in the foreground, through one lifecycle-callback
 * singleton. register unregisters before registering, so repeated calls do not attach it twice.
 * Created activities go into a weak map, keyed by activity with the simple class name as value,
 * and leave it on destroy. startedCount and isInBackground follow the start/stop pairs.
 * finishActivities closes the tracked activities; its flag decides whether some of them are kept.
 */
package app.core.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.log.Logger
import app.env.state.current.AppEnv
import app.text.TextDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import fog.strings.runtime.codec.FogDecoder
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        val instance by lazy {
            ActivityTracker()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 21)
        }
    }
    private val trackerFactory by lazy {
        AppEnv.current()
    }
    /**
     * Weak keys mean an activity that is never reported as destroyed can still be
     * garbage-collected.
     */
    val activities: WeakHashMap<Activity, String> = WeakHashMap(16)

    @JvmField
    var isInBackground = false

    @JvmField
    var startedCount = 0
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }


    /**
     * With excludeOut true, every tracked activity is finished.
     */
    fun finishActivities(excludeOut: Boolean) {
        val actSet = activities.keys
        Logger.tag(TextDecoder.decode(byteArrayOf(), 26))
            .d(FogDecoder.decode(byteArrayOf(), 80) + actSet.size)
        if (actSet.isEmpty()) {
            return
        }

        // The loop walks a copied list, so entries that leave the map while it runs do not break
        // the iteration.
        for (act in actSet.toList()) {
            // unless excludeOut is set, IBase activities stay open when they are not IOutApp
            if (excludeOut || act !is IBase || act is IOutApp) {
                Logger.tag(TextDecoder.decode(byteArrayOf(), 233)).i(
                    TextDecoder.decode(byteArrayOf(), 122) + act.javaClass.name
                )
                act.finish()
                //关闭当前activity不需要动画
                act.overridePendingTransition(0, 0)
            }
        }
        // While AppEnv is active, the calling thread blocks for 500 ms after the finishes are
        // requested; an interruption is ignored and the method returns.
        if (AppEnv.isActive()) {
            Logger.tag(TextDecoder.decode(byteArrayOf(), 69)).d(TextDecoder.decode(byteArrayOf(), 99))
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) { // ignore
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        ++startedCount
    }

    override fun onActivityResumed(activity: Activity) {
        if (isInBackground) {
            isInBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // For example, A starts (count 1), B starts (2), A stops (1) and the app stays in the
        // foreground; when B stops, the count reaches 0 and isInBackground becomes true until the
        // next resume.
        if (--startedCount == 0 && !isInBackground) {
            isInBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
