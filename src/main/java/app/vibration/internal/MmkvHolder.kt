/*
 * Exposes as mmkv the value AdLogger.lazyValue returns for MmkvFactory, which yields
 * MMKV.defaultMMKV() and may be null.
 */
package app.vibration.internal

import ad.log.AdLogger
import com.tencent.mmkv.MMKV

internal object MmkvHolder {
    val mmkv = AdLogger.lazyValue(MmkvFactory)

    private object MmkvFactory : () -> MMKV? {
        override fun invoke(): MMKV? = MMKV.defaultMMKV()
    }
}
