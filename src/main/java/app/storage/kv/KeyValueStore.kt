package app.storage.kv

import android.content.Context
import app.cache.AppContext

/** The app's string cache: values by key, each with the time it was stored. */
object KeyValueStore {
    class Entry(val value: String, val savedMillis: Long, val expiryMillis: Long)

    private val prefs get() = AppContext.context.getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).putLong("$key#time", System.currentTimeMillis()).commit()
    }

    /** The entry under [key], or null when nothing is stored; no entry carries an expiry (0). */
    fun getEntry(key: String): Entry? {
        val p = prefs
        if (!p.contains(key)) return null
        return Entry(p.getString(key, "") ?: "", p.getLong("$key#time", 0L), 0L)
    }
}
