/*
 * Lazily created singleton that exposes the default MMKV instance as a Java field through
 * getInstance().
 */
package app.storage2

import com.tencent.mmkv.MMKV

/**
 * 键值对缓存管理器
 *
 * 以单例形式持有默认的MMKV实例。
 *
 */
class KvStore private constructor() {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val INSTANCE by lazy { KvStore() }
        
        fun getInstance(): KvStore = INSTANCE
    }
}
