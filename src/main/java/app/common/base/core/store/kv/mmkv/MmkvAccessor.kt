package app.common.base.core.store.kv.mmkv

import com.tencent.mmkv.MMKV

/** Values kept in the default MMKV store. */
object MmkvAccessor {
    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
