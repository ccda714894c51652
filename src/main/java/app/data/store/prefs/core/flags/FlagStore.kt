package app.data.store.prefs.core.flags

import com.tencent.mmkv.MMKV

/** The app's boolean flags, kept in the default key-value store. */
class FlagStore {
    fun setFlag(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    companion object {
        @JvmStatic val instance: FlagStore by lazy { FlagStore() }
    }
}
