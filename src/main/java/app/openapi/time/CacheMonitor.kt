package app.openapi.time

import android.content.Context
import com.google.gson.Gson

/** The time records by key, kept as JSON in the app's preferences so that they outlive the process. */
internal object CacheMonitor {
    private val prefs get() = OpenTimeManager.CONTEXT.getSharedPreferences("open_time", Context.MODE_PRIVATE)

    fun get(key: String): OpenTime? = prefs.getString(key, null)?.let { Gson().fromJson(it, OpenTime::class.java) }

    fun put(key: String, value: OpenTime) {
        prefs.edit().putString(key, Gson().toJson(value)).apply()
    }
}
