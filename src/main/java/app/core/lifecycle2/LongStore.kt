/*
 * Keeps one long timestamp in the default MMKV store through a lazily created singleton;
 * getTimestamp returns 0 until a value is stored.
 */
package app.core.lifecycle2

import app.text.TextDecoder
import com.tencent.mmkv.MMKV
import fog.strings.runtime.codec.FogDecoder

class LongStore private constructor() {
    fun getTimestamp(): Long {
        return store.decodeLong(FogDecoder.decode(byteArrayOf(), 221), 0)
    }

    fun setTimestamp(timestamp: Long) {
        store.encode(TextDecoder.decode(byteArrayOf(), 218), timestamp)
    }

    /**
     * The !! makes construction throw if defaultMMKV returns null.
     */
    private val store = MMKV.defaultMMKV()!!
    companion object {
        val instance by lazy {
            LongStore()
        }
    }
}
