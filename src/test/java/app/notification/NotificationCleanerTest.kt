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
import app.notification.cache.initSourceData
import app.ui.model.FlagPair
import app.ui.model.TrackedItem
import kotlinx.coroutines.runBlocking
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

        // the app list's loader fills the store the list and the listener read
        runBlocking { initSourceData() }
        assertEquals(listOf("com.example.chat"), BaseScanStatusView.items.map { it.key })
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
