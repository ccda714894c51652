/*
 * Activity lifecycle listener that detects a return to the app after it left the foreground. A
 * stop records the time and whether the process is now out of the foreground. The next resume
 * compares elapsed time against a 20-second threshold. Past that threshold it launches a prompted
 * activity, with StateChangeConsumer receiving the outcome.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.ActivityLauncher
import app.base.ui.core.host.Callback2
import app.crash.handler.DebugLog
import app.crash.handler.ProcessUtils
import ad.log.AdLogger
import app.util.text.codec.core.StringDecoder
import lib.text.lookup.codec.TextLookup

class ForegroundMonitor : Application.ActivityLifecycleCallbacks {

    /**
     * True only between a stop that left the app out of the foreground and the next resume.
     */
    var wasBackgrounded = false
    /**
     * Wall-clock time of the stop that set wasBackgrounded; 0 until the first stop.
     */
    var stoppedAtMillis = 0L

    override fun onActivityResumed(activity: Activity) {
        val lc = DebugLog
        lc.logWarning(
            TextLookup.decode(byteArrayOf(), 20),
            TextLookup.decode(byteArrayOf(), 68) + wasBackgrounded +
                TextLookup.decode(byteArrayOf(), 198) + (System.currentTimeMillis() - stoppedAtMillis)
        )

        // Returning from more than 20 seconds in the background triggers the prompt
        if (wasBackgrounded) {
            val elapsed = System.currentTimeMillis() - stoppedAtMillis
            // Example: a stop at 1000 ms and a resume at 25000 ms give 24000, above 20000, so the
            // prompt shows if the activity is also a Callback2.
            if (elapsed > 20_000L && activity is FragmentActivity && activity is Callback2) {
                showInterstitial(activity)
            }
        }
        // Cleared on every resume, including short absences, so each background period is timed on
        // its own.
        wasBackgrounded = false
    }

    override fun onActivityStopped(activity: Activity) {
        // While already backgrounded, later stops keep the earliest timestamp. Stops between
        // activities in the foreground leave the flag false and overwrite the time.
        if (!wasBackgrounded) {
            wasBackgrounded = !ProcessUtils.isAppInForeground()
            stoppedAtMillis = System.currentTimeMillis()
        }
    }

    fun showInterstitial(activity: FragmentActivity) {

        val lc = DebugLog
        lc.logWarning(
            TextLookup.decode(byteArrayOf(), 67),
            TextLookup.decode(byteArrayOf(), 89)
        )

        val launchKey = StringDecoder.decode(byteArrayOf(), 116)
        ActivityLauncher.launchPrompted(activity, launchKey, StateChangeConsumer.INSTANCE)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}


    companion object {
        /**
         * Backed by AdLogger.lazy with ForegroundMonitorFactory, which builds the monitor.
         */
        val INSTANCE by AdLogger.lazy(ForegroundMonitorFactory)

        init {
            StringDecoder.decode(byteArrayOf(), 139)
        }
    }
}
