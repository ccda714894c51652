package app.widget4

import app.api.manager.flag.WorkTesting
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.news.R
import app.news.hot.widget.worker.HotNewsWorker
import app.widget.WidgetService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {

    @Test
    fun launcherUpdateFillsTheWidgetAndTheWorkerRefreshesItsList() {
        val app = RuntimeEnvironment.getApplication()
        WorkTesting.init(app)
        val manager = AppWidgetManager.getInstance(app)
        val provider = ComponentName(app, UpdateWidgetProvider::class.java)
        // the user drops the widget on the home screen: the launcher binds it, then sends ENABLED and UPDATE
        shadowOf(manager).bindAppWidgetId(7, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        shadowOf(Looper.getMainLooper()).idle()

        val widget = shadowOf(manager).getViewFor(7)
        assertNotNull(widget.findViewById(R.id.hot_list))
        // no section name yet: the search button opens the section host
        widget.findViewById<View>(R.id.hot_search_btn).performClick()
        assertEquals("app.web.host.FragmentHostActivity", shadowOf(app).nextStartedActivity.component?.className)

        // ENABLED scheduled the hot-news work (5 s) through WorkManager: it loads the hot list (no news source has
        // come from the server, LoadHotLambda.kt:11), marks the section "load failed" and refreshes the widget
        val work = WorkManager.getInstance(app)
        fun states() = work.getWorkInfosForUniqueWork(HotNewsWorker::class.java.name).get().map { it.state }
        // the work runs on WorkManager's own threads: wait by the wall clock, as long as a slow first start may take
        val deadline = System.currentTimeMillis() + 60_000
        while (UpdateWidgetProvider.state.level != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); Thread.sleep(50)
        }
        assertEquals(2, UpdateWidgetProvider.state.level)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // re-queued after its run, for its next interval
        assertTrue(WorkInfo.State.ENQUEUED in states())

        // the launcher's list binds the widget's list service: each row shows the empty hint
        val factory = Robolectric.buildService(WidgetService::class.java).create().get().onGetViewFactory(Intent())
        factory.onCreate()
        val row = factory.getViewAt(0)!!.apply(app, FrameLayout(app))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_empty_tv).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_hot_layout).visibility)

        // the user removes the widget: the last one gone, its work is cancelled
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(states().all { it == WorkInfo.State.SUCCEEDED || it == WorkInfo.State.CANCELLED })
    }
}
