package app.cache.throttle

import android.content.Context
import android.content.SharedPreferences
import app.cache.AppContext

/** The app's hourly throttle counters; the hourly worker clears them. */
object AppThrottle {
    val isInitialized: Boolean get() = runCatching { AppContext.application }.isSuccess

    val store by lazy { Store(AppContext.context.getSharedPreferences("app_throttle", Context.MODE_PRIVATE)) }

    class Store(val prefs: SharedPreferences) {
        private var editor: SharedPreferences.Editor? = null

        fun reset() {
            editor = prefs.edit().clear()
        }

        fun commit() {
            editor?.commit()
            editor = null
        }
    }
}
