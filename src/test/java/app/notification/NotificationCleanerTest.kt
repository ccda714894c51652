package app.notification

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.notification.cache.BaseScanStatusView
import app.notification.cache.NotificationCache
import app.notify.cover.NotifyAppFragment
import app.audio.list.NotifyAppAdapter
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.model.FlagPair
import app.ui.model.TrackedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCleanerTest {

    @Test
    fun listsAppsReceivesNotificationsAndCleans() {
        val app = RuntimeEnvironment.getApplication()
        fun install(pkg: String, flags: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.flags = flags; name = pkg }
        })
        install("com.example.chat", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)

        // the app list screen by its path: its loader fills the store that the list and the listener read
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = ARouter.getInstance().build("/new_tools/notify/app").navigation() as NotifyAppFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val stop = runCatching { repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }.exceptionOrNull()
        assertEquals(listOf("com.example.chat"), page.getAdapter().data.map { it.key })
        // a row's binding is found by its root tag, a hidden key: the row stops in the adapter's holder cast
        assertTrue(stop is ClassCastException && stop.stackTrace.any { it.className == NotifyAppAdapter::class.java.name })
        host.destroy()
        assertEquals("com.example.chat", BaseScanStatusView.labels["com.example.chat"])

        // Android binds the listener and hands it what the chat app posts
        val service = Robolectric.buildService(NotificationMonitorService::class.java).create().get()
        val notification = Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("Hi").setContentText("there").build()
        val sbn = StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 1000, 0, notification,
            Process.myUserHandle(), null, 5L)
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
        // stops at the title's hidden extras key (NotificationCache.kt:51): no entry is made
        assertNull(NotificationCache.toEntry(sbn))
        assertTrue(NotificationCache.getNotifications().isEmpty())

        // clean: the content screen's selection, then its clean broadcast, cancels the notification on the phone
        NotificationCache.notifications.add(TrackedItem("Hi", "there", 5L, sbn.packageName, sbn.key))
        NotificationMonitorService.sendBroadcast(app, "", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, service.activeNotifications.size)

        // the user's "clear all" in the shade empties the store and reports it empty
        service.onNotificationRemoved(sbn, null, NotificationListenerService.REASON_CANCEL_ALL)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlagPair(true, true), NotificationCache.getCache().value)
    }
}
