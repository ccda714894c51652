package app.notify

import android.app.Notification
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.audio.list.NotifyItemAdapter
import app.notification.NotificationMonitorService
import app.notification.cache.NotificationCache
import app.notify.cover.NotifyContentFragment
import app.notify.cover.NotifyCoverFragment
import app.ui.model.ClosureContext
import app.ui.model.TrackedItem
import com.airbnb.lottie.LottieTask
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class NotifyScreensTest {

    private fun idleAll(): List<Throwable> =
        (1..6).mapNotNull { runCatching { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }.exceptionOrNull() }

    private fun <T : Fragment> open(path: String): T {
        @Suppress("UNCHECKED_CAST")
        val page = ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication()) as T
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun coverAsksForAccessAndContentCleansTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        // the cover enables the listener service; access isn't granted, so its button asks, in a dialog that stops
        // at its text's hidden call (PermissionDialogFragment.kt:27)
        val cover = open<NotifyCoverFragment>("/new_tools/notify/cover")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager
            .getComponentEnabledSetting(ComponentName(app, NotificationMonitorService::class.java)))
        cover.binding.openButton.performClick()
        assertTrue(idleAll().any { e -> generateSequence(e) { it.cause }.any { it is NoSuchMethodException } })

        // a chat app's notification on the phone, held by the bound listener and its store
        val service = Robolectric.buildService(NotificationMonitorService::class.java).create().get()
        val notification = Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("Hi").build()
        val sbn = StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 1000, 0, notification,
            Process.myUserHandle(), null, 5L)
        shadowOf(service).addActiveNotification(sbn)
        // Lottie loads its asset in the background and answers on the main thread; run that load on the main
        // thread's next turn, as it lands on a phone, so the screen's own setup runs first
        // (and forget a load of the same hidden name that an earlier test left unanswered in Lottie's task cache)
        com.airbnb.lottie.LottieCompositionFactory.clearCache(app)
        val lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { Handler(Looper.getMainLooper()).post(it) }
        val content = try { open<NotifyContentFragment>("/new_tools/notify/content") } finally { LottieTask.EXECUTOR = lottieExecutor }
        // the store's snapshot as the listener posts it (its own entries stop at the hidden title key)
        NotificationCache.listeners.value = ClosureContext(listOf(TrackedItem("Hi", "", 5L, sbn.packageName, sbn.key)), true)
        // its row is bound by its root tag, a hidden key, and stops at the holder's cast; the guide animation at its
        // hidden asset name (NotifyContentFragment.kt:171)
        val stops = idleAll()
        assertTrue(stops.any { e -> e is ClassCastException && e.stackTrace.any { it.className == NotifyItemAdapter::class.java.name } })
        assertTrue(stops.any { e -> e is IllegalStateException && e.stackTrace.any { it.className.startsWith("com.airbnb.lottie") } })
        assertTrue(content.binding.contentLayout.isShown)
        assertEquals(listOf(sbn.key), NotificationCache.notifications.map { it.source })

        // clean: every notification is selected, the listener cancels them and the screen shows its empty state
        content.binding.cleanButton.performClick()
        idleAll()
        assertEquals(0, service.activeNotifications.size)
        assertTrue(content.binding.emptyLayout.isShown)
    }
}
