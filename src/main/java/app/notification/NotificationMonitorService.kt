/*
 * Mirrors notifications that the system shows into NotificationCache, keeping only packages listed
 * in NotifyCache.labels, and posts each change through the cache's channels. The listener
 * callbacks handle postings and removals, onStartCommand seeds the cache from notifications
 * already shown, and a local broadcast receiver lets other code cancel one notification or every
 * cached one. The receiver lives from onCreate to onDestroy, and onDestroy also empties the cache
 * and cancels the job behind scope.
 */
package app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.notification.cache.NotificationCache
import app.notification.cache.BaseScanStatusView as NotifyCache
import app.ui.model.ClosureContext as CacheStatus
import app.ui.model.FlagPair as ClearStatus
import app.ui.model.ClickHandler as NotificationAction
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class NotificationMonitorService : NotificationListenerService() {

    private val job by lazy { SupervisorJob() }

    val scope by lazy { CoroutineScope(job) }

    override fun onCreate() {
        super.onCreate()
        // Registered with the local broadcast manager, so only in-process broadcasts reach the
        // receiver, such as those from sendBroadcast below.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter().apply {
                addAction(oO0O00o.oO0oOO00(byteArrayOf(), 97))
                addAction(StringDecoder.decode(byteArrayOf(), 18))
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the SupervisorJob stops coroutines still running in scope; clearing the list
        // makes a later start begin from an empty cache.
        job.cancel()
        NotificationCache.getNotifications().clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        super.onNotificationPosted(statusBarNotification)
        statusBarNotification?.let {
            scope
            val packageName = it.packageName
            // 只处理其他应用、且可被清除的通知
            if (packageName != baseAppComponent.context().packageName && it.isClearable) {
                NotifyCache.labels[it.packageName]?.also { _ ->
                    NotificationCache.toEntry(it)?.let { notificationEntry ->
                        NotificationCache.addNotification(notificationEntry)
                        NotificationCache.entryCache.post(NotificationAction(notificationEntry, true, true))
                    }
                }
            }
        }
    }

    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification?, rankingMap: RankingMap?, reason: Int) {
        super.onNotificationRemoved(statusBarNotification, rankingMap, reason)
        Log.d(StringDecoder.decode(byteArrayOf(), 143), oO0O00o.oO0oOO00(byteArrayOf(), 99) + reason)
        // Click and single-cancel remove one matching entry, cancel-all empties the whole cache,
        // and any other reason leaves it unchanged.
        when (reason) {
            REASON_CLICK,
            REASON_CANCEL -> {
                statusBarNotification?.let {
                    scope
                    val title = it.notification.extras.getCharSequence(StringDecoder.decode(byteArrayOf(), 199))
                    if (title != null) {
                        // An entry matches only when title, key and post time all agree, and only
                        // the first match is posted and dropped; a notification without a title is
                        // never matched.
                        NotificationCache.notificationsLazy.value.firstOrNull { entry ->
                            entry.title == title && entry.source == statusBarNotification.key && entry.timestamp == statusBarNotification.postTime
                        }?.also { item ->
                            NotificationCache.entryCache.post(NotificationAction(item, false, true))
                            NotificationCache.removeNotification(item)
                        }
                    }
                }
            }
            REASON_CANCEL_ALL -> {
                NotificationCache.getNotifications().clear()
                NotificationCache.getCache().post(ClearStatus(true, true))
            }
            else -> Unit
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val activeNotifications: Array<StatusBarNotification> = activeNotifications
        scope
        val packages = NotifyCache.labels
        // Unlike onNotificationPosted, this pass does not check for this app's package or
        // isClearable; entries the list already contains are skipped, so repeated starts add no
        // duplicates.
        for (notification in activeNotifications) {
            if (packages[notification.packageName] != null) {
                NotificationCache.toEntry(notification)?.takeUnless {
                    NotificationCache.getNotifications().contains(it)
                }?.also {
                    NotificationCache.addNotification(it)
                }
            }
        }
        // The full list is posted even when nothing was added, so listeners get the current state
        // on every start.
        NotificationCache.listeners.post(CacheStatus(NotificationCache.getNotifications(), true))
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Lazy, so onCreate and onDestroy register and unregister the same instance.
     */
    private val receiver by lazy { NotificationActionReceiver() }

    inner class NotificationActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                when (it) {
                    StringDecoder.decode(byteArrayOf(), 252) -> {
                        val service: NotificationListenerService = this@NotificationMonitorService
                        // Cancels each cached notification in the system by its key and removes it
                        // from the cache.
                        for (notificationItem in NotificationCache.notifications) {
                            service.cancelNotification(notificationItem.source)
                            NotificationCache.removeNotification(notificationItem)
                        }
                    }
                    oO0O00o.oO0oOO00(byteArrayOf(), 160) -> {
                        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 52))?.let {
                            // A missing or blank key leads to no cancel call.
                            if (!it.isBlank()) {
                                cancelNotification(it)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 158)
            oO0O00o.oO0oOO00(byteArrayOf(), 219)
            oO0O00o.oO0oOO00(byteArrayOf(), 244)
        }

        /**
         * The key travels as an extra and reaches the receiver only while the service is created
         * and registered.
         */
        fun sendBroadcast(context: Context, action: String, key: String) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 50), key)
            })
        }
    }
}
