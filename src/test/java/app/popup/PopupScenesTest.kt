package app.popup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.battery.BatteryMonitor
import app.scenes.init.ScenesInitializer
import com.module.core.lifecycle.AppLifecycle
import com.module.startup.tasks.delayed.DelayedStartup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    @Test
    fun tenSecondsInTheForegroundStartTheBatteryMonitor() {
        val app = RuntimeEnvironment.getApplication()
        val lifecycle = AppLifecycle.Holder.instance
        // the App's start ran ScenesInitializer, which put its foreground listener in
        assertTrue(lifecycle.listeners.any { it is ScenesInitializer.ForegroundListener })
        // its statics outlive each test's Application: register them with this one as the App's start does
        app.unregisterActivityLifecycleCallbacks(lifecycle)
        lifecycle.registered.set(false)
        lifecycle.listeners.clear()
        DelayedStartup.started = false
        ScenesInitializer().initialize(app)

        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(DelayedStartup.started)
        val deadline = System.currentTimeMillis() + 10_000
        var stop: Throwable? = null
        while (stop == null && System.currentTimeMillis() < deadline) {
            stop = ShadowLog.getLogsForTag("DelayedStartup").firstNotNullOfOrNull { it.throwable }
            Thread.sleep(50)
        }
        // the monitor asks for the battery service under a hidden name (BatteryMonitor.kt:46) and gets none
        val name = BatteryMonitor::class.java.name
        assertTrue(generateSequence(stop) { it.cause }.any { t -> "$t".contains(name) || t.stackTrace.any { it.className.startsWith(name) } })
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.name.startsWith(name) })
    }

    @Test
    fun theChargerBroadcastStopsAtTheMonitorsHiddenAction() {
        val app = RuntimeEnvironment.getApplication()
        // the phone's charger broadcasts, handed to the monitor's power receiver: each is compared with a hidden action
        // (BatteryMonitor.kt:163, :174), so neither reaches the monitor's state (which would stop at BatteryMonitor.kt:46)
        val receiver = BatteryMonitor.PowerChangeRegistrar.PowerChangeReceiver()
        receiver.onReceive(app, Intent(Intent.ACTION_POWER_CONNECTED))
        receiver.onReceive(app, Intent(Intent.ACTION_POWER_DISCONNECTED))
        // the hidden action itself decodes to "": a broadcast under it goes on to the monitor, which stops at line 46
        val stop = runCatching { receiver.onReceive(app, Intent("")) }.exceptionOrNull()
        val name = BatteryMonitor::class.java.name
        assertTrue(generateSequence(stop) { it.cause }.any { t -> "$t".contains(name) || t.stackTrace.any { it.className.startsWith(name) } })
    }
}
