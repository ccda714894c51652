/*
 * Tracks the activity lifecycle to decide when to call KotsManager.startKots. Created activities
 * are kept in a list, and resumes and pauses move a counter. Each pause checks whether the newest
 * KotsPage is visible while nothing is resumed. A lazily created shared instance is exposed
 * through the companion.
 */
package app.welteren.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crash.handler.DebugLog
import java.lang.ref.SoftReference

class ActivityTracker :
    Application.ActivityLifecycleCallbacks {
    companion object {
        @JvmStatic
        val instance: ActivityTracker by lazy {
            ActivityTracker()
        }
        @JvmName("sharedInstance") fun getInstance() = instance
    }

    private val activities = ArrayList<Activity>()
    /**
     * Counts resumes minus pauses, so it reaches 0 when no activity is in the resumed state.
     */
    private var startedCount = 0
    private var resumedActivity: SoftReference<Activity>? = null
    private var lastPauseTime: Long = 0
    private var kotsCount = 0

    val isKotsEligible: Boolean
        get() {
            val kots = findLastKotsActivity() as? KotsPage

            val isVisible = kots?.isKotsVisible() ?: false
            DebugLog.logInfo(
                "KotsMonitor",
                "isKots: kots[$kots]:$isVisible count:$startedCount kotsCount:$kotsCount"
            )
            // True only if the newest KotsPage reports itself visible, no activity is resumed and
            // kotsCount is below 6.
            return isVisible && startedCount <= 0 && kotsCount < 6
        }


    fun findLastKotsActivity(): Activity? {
        return activities.lastOrNull { it is KotsPage }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        if (activities.size <= 0)
            kotsCount = 0
        if (resumedActivity?.get() == activity)
            resumedActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        startedCount--
        val time = System.currentTimeMillis()
        // The 300 ms window throttles triggers. After one fires at t=1000, a pause at t=1200 is
        // skipped, and lastPauseTime moves only when a trigger fires.
        if (time - lastPauseTime >= 300 && isKotsEligible) {
            KotsManager.instance.startKots()
            lastPauseTime = time
        }
    }

    override fun onActivityResumed(activity: Activity) {
        startedCount++
        if (activity is KotsPage && findLastKotsActivity() != activity)
            kotsCount = 0

        resumedActivity = SoftReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
