/*
 * Connects the news feature to CacheConfig: it asks the launcher to pin the UpdateWidgetProvider
 * widget, reports readiness through HotNewsWidgetUpdater.hasWidgets, and builds a NewsFragment for
 * a given position. Context always comes from AppContext, and ready callbacks are passed on to
 * NewsCacheManager.
 */
package app.news.databinding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.security.strings.crypt.StringDecryptor
import app.media.model.AdConsumer
import app.cache.AppContext
import app.image.config.CacheConfig
import app.image.config.DefaultCacheName
import app.news.cache.NewsCacheManager
import app.news.hot.widget.HotNewsWidgetUpdater
import app.news.ui.NewsFragment
import app.widget4.UpdateWidgetProvider
import lib.text.codec.core.TextCodec

class WidgetPinRequester : CacheConfig {

    // Asks the launcher to pin the widget and reports whether the request was accepted.
    override fun isEnabled(): Boolean {
            val context = AppContext.context
            var requested = false
            // requestPinAppWidget exists from API 26; below that the method returns false without
            // asking.
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = HotNewsWidgetUpdater.getWidgetManager(context)
                val provider = ComponentName(context, UpdateWidgetProvider::class.java)
                val callback = if (manager.isRequestPinAppWidgetSupported) {
                    // FLAG_IMMUTABLE is required on Android 12 and later, and FLAG_CANCEL_CURRENT
                    // drops any earlier broadcast PendingIntent with request code 0.
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    null
                }
                if (callback == null) {
                    DefaultCacheName.info(
                        StringDecryptor.decode(byteArrayOf(), 99),
                        StringDecryptor.decode(byteArrayOf(), 12)
                    )
                } else {
                    // True means the launcher accepted the request, not that the user has placed
                    // the widget yet.
                    requested = manager.requestPinAppWidget(provider, null, callback)
                    DefaultCacheName.info(
                        StringDecryptor.decode(byteArrayOf(), 200),
                        TextCodec.decode(byteArrayOf(), 22) + requested
                    )
                }
            }
            return requested
        }

    override fun isReady() = HotNewsWidgetUpdater.hasWidgets(AppContext.context)

    override fun getEntry(position: Int, adConfigData: String): Fragment? {
        // Arguments go into a Bundle so NewsFragment can still read the position and ad config
        // after being re-created.
        val arguments = Bundle()
        arguments.putInt(StringDecryptor.decode(byteArrayOf(), 162), position)
        arguments.putString(StringDecryptor.decode(byteArrayOf(), 7), adConfigData)
        val fragment = NewsFragment()
        fragment.setArguments(arguments)
        return fragment
    }

    override fun addReadyCallback(callback: AdConsumer<Boolean>) {
        // The callback is handed over unchanged, and NewsCacheManager decides when it fires.
        NewsCacheManager.instance.load(callback)
    }
}
