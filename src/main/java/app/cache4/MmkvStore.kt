/*
 * Lazily created singleton that holds the default MMKV instance.
 */
package app.cache4

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Kotlin's lazy synchronizes by default, so concurrent first calls share one instance.
        private val instance: Lazy<MmkvStore> = lazy { MmkvStore() }
        fun getInstance(): MmkvStore {

            return instance.value
        }
    }
}
