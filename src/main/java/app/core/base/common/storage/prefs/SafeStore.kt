package app.core.base.common.storage.prefs

import com.base.kit.infra.storage.prefs.PrefStore

/** Key-value store of longs, on the app's preferences ([PrefStore]). */
class SafeStore private constructor() {
    fun readLong(key: String, def: Long): Long = PrefStore.getLong(key, def)

    fun writeLong(key: String, value: Long) = PrefStore.putLong(key, value)

    companion object {
        @JvmStatic
        val instance by lazy { SafeStore() }
    }
}
