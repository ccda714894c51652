package app.widget5

import app.api.manager.flag.WorkTesting
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.widget.refresh.WorkScheduler
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetSpeedWidgetTest {

    @Test
    fun enablingStartsTheRefreshWorkThatUpdatesTheWidget() {
        val app = RuntimeEnvironment.getApplication()
        WorkTesting.init(app)
        val manager = AppWidgetManager.getInstance(app)
        val provider = ComponentName(app, WidgetProvider::class.java)
        shadowOf(manager).bindAppWidgetId(3, provider)
        // the launcher enables the provider; its refresh work then sends the provider its update
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        // Robolectric hands a broadcast that names its receiver to every manifest receiver whose filter matches it
        // (a phone hands it to the named one only), so the widget is read after each main-thread task
        val looper = shadowOf(Looper.getMainLooper())
        var speed: TextView? = null
        repeat(3000) {
            if (speed != null) return@repeat
            looper.runOneTask(); Thread.sleep(5)
            speed = runCatching { shadowOf(manager).getViewFor(3).findViewById<TextView>(R.id.net_speed_tv) }.getOrNull()
        }
        assertTrue(WorkScheduler.enabled)
        // the speed's formats are hidden strings (TrafficFormatter.kt:22-41): the texts are empty
        assertEquals("", speed!!.text.toString())
        // removing the last widget stops the refreshes
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, WorkScheduler.enabled)
    }
}
