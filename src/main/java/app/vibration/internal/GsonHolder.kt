/*
 * Exposes as gson the value AdLogger.lazyValue returns for GsonFactory, which builds a default
 * Gson.
 */
package app.vibration.internal

import ad.log.AdLogger
import com.google.gson.Gson

internal object GsonHolder {
    val gson = AdLogger.lazyValue(GsonFactory)

    private object GsonFactory : () -> Gson {
        override fun invoke(): Gson = Gson()
    }
}
