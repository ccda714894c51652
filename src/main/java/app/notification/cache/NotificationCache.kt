/*
 * Keeps one shared, in-memory list of tracked notifications and a channel that signals when that
 * list changes. toEntry turns a StatusBarNotification into a TrackedItem. addNotification puts the
 * item at the front of the list and posts a FlagPair, and removeNotification posts one only when
 * the list becomes empty. The list and the channel are both created lazily, on the first call to
 * their getter. The remaining helpers check, enable and open notification-listener access for this
 * app.
 */
package app.notification.cache

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.text.codec.runtime.impl.TextUtil
import app.ui.model.ClickHandler
import app.ui.model.ClosureContext
import app.ui.model.FlagPair
import app.ui.model.TrackedItem
import ObserverRegistry.channel.ResultChannel
import lib.text.lookup.codec.TextLookup
import java.util.ArrayList

object NotificationCache {
    @JvmField val notificationsLazy = lazy { ArrayList<TrackedItem>() }
    @JvmField val listeners = ResultChannel<ClosureContext>()
    @JvmField val entryCache = ResultChannel<ClickHandler>()
    @JvmField val cacheLazy = lazy { ResultChannel<FlagPair>() }
    @JvmField val notifications = arrayListOf<TrackedItem>()

    init {
        TextUtil.decode(byteArrayOf(), 0)
        TextLookup.decode(byteArrayOf(), 64)
    }

    @JvmStatic
    fun isListenerEnabled(context: Context): Boolean
        = Settings.Secure.getString(context.contentResolver, TextUtil.decode(byteArrayOf(), 196))?.contains(context.packageName) ?: false

    /** Makes sure the app's notification listener service is enabled, so that Android binds it once access is granted. */
    @JvmStatic
    fun enableNotificationListener(context: Context) {
        context.packageManager.setComponentEnabledSetting(
            android.content.ComponentName(context, app.notification.NotificationMonitorService::class.java),
            android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, android.content.pm.PackageManager.DONT_KILL_APP
        )
    }

    /** Opens the system's notification access settings, where the user grants the listener. */
    @JvmStatic
    fun openSettings(context: Context) {
        // NEW_TASK lets a non-Activity context, such as a service, start this screen.
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun addNotification(item: TrackedItem) {
        // Inserting at index 0 keeps the list newest-first.
        getNotifications().add(0, item)
        getCache().post(FlagPair(false, true))
    }

    @JvmStatic
    fun removeNotification(item: TrackedItem) {
        getNotifications().remove(item)
        // An item that is not in the list changes nothing, but it still posts if the list was
        // already empty.
        if(getNotifications().isEmpty()) getCache().post(FlagPair(true, true))
    }

    // Returns null when the notification has no title or no small icon
    @JvmStatic
    fun toEntry(notification: StatusBarNotification): TrackedItem? {
        val key = notification.key
        val packageName = notification.packageName
        val title = notification.notification.extras.getString(TextLookup.decode(byteArrayOf(), 103))
        // The string template turns missing text into the literal "null" rather than null.
        val text = "${notification.notification.extras.getCharSequence(TextUtil.decode(byteArrayOf(), 55))}"
        // smallIcon exists only from API 23; below that, icon stays null, so toEntry always
        // returns null.
        val icon: Icon? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val posted: Notification = notification.notification
            posted.smallIcon
        } else null
        val timestamp = notification.postTime

        return if (title.isNullOrEmpty() || icon == null) null
        else TrackedItem(title, text, timestamp, packageName, key)
    }

    @JvmStatic
    fun getCache(): ResultChannel<FlagPair> = cacheLazy.value

    @JvmStatic
    fun getNotifications(): ArrayList<TrackedItem> = notificationsLazy.value
}
