package app.common.lib.base.store.alive

import android.content.Context
import app.cache.AppContext

/** A worker's run count and the time it was last counted. */
data class AliveRecord(val count: Int, val timestamp: Long)

/** Keeps each alive worker's [AliveRecord] by its work name. */
object AliveStore {
    private val prefs get() = AppContext.context.getSharedPreferences("alive_store", Context.MODE_PRIVATE)

    fun getRecord(name: String): AliveRecord? {
        val p = prefs
        if (!p.contains("$name.count")) return null
        return AliveRecord(p.getInt("$name.count", 0), p.getLong("$name.time", 0L))
    }

    /** Stores [count] for [name], stamped with the current time. */
    fun setCount(name: String, count: Int) {
        prefs.edit().putInt("$name.count", count).putLong("$name.time", System.currentTimeMillis()).commit()
    }
}
