package app.cache2

import com.tencent.mmkv.MMKV

/**
 * Key-value storage backed by [MMKV].
 */
class KvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // The store is created on first access.
        val store: Lazy<KvStore> = lazy { KvStore() }
    }
}
