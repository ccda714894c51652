/*
 * Reads and writes an integer count in the default MMKV instance, reached through a single lazily
 * built KvStore.
 */
package app.storage3

import com.tencent.mmkv.MMKV

// 应用级单例：首次访问 instance 时创建。
class KvStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }

    /**
     * Returns 0 when nothing is stored under the key.
     */
    fun getCount(): Int = mmkv.decodeInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 17), 0)

    fun setCount(value: Int) {
        mmkv.encode(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 202), value)
    }
}
