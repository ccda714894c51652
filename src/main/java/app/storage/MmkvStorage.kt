/*
 * Stores long values in the default MMKV store, with each key produced by a text lookup on every
 * call, and reads one value back. A single instance is created lazily through the companion, so
 * MMKV.defaultMMKV() runs only on first access.
 */
package app.storage

import app.text.codec.runtime.impl.TextUtil
import com.tencent.mmkv.MMKV
import lib.text.lookup.codec.TextLookup

class MmkvStorage private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun putCount(value: Long) {
        mmkv.encode(TextLookup.decode(byteArrayOf(), 38), value)
    }

    @Suppress("unused")
    fun getCount(): Long = mmkv.decodeLong(TextLookup.decode(byteArrayOf(), 75), 0L)

    fun putTimestamp(value: Long) {
        mmkv.encode(TextLookup.decode(byteArrayOf(), 91), value)
    }

    fun putOffset(value: Long) {
        mmkv.encode(TextUtil.decode(byteArrayOf(), 138), value)
    }

    companion object {
        private val instanceLazy = lazy(InstanceInitializer)
        val instance: MmkvStorage
            get() = instanceLazy.value
        @JvmName("sharedInstance") fun getInstance() = instance

        private object InstanceInitializer : () -> MmkvStorage {
            override fun invoke(): MmkvStorage = MmkvStorage()
        }
    }
}
