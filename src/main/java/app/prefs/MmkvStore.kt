package app.prefs

import lib.text.lookup.codec.TextLookup
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveLong(longValue: Long) {
        mmkv.encode(TextLookup.decode(byteArrayOf(), 202), longValue)
    }

    companion object {
        private val instanceHolder = lazy {
            MmkvStore()
        }

        fun getInstance(): MmkvStore {
            return instanceHolder.value
        }
    }
}
