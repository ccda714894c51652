/*
 * Builds a parameter map from the given string with AdUtils.track, adds the same string again
 * under a key from TextLookup, then hands the map and AdViewHost to AdUtils.report.
 */
package app.util

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import core.ad.view.host.AdViewHost
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

object ContextStore {
    /**
     * Read anew on each access from the app component holder rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext

    // 将字符串放入参数表并上报
    fun saveString(context1: String) {
        val params = AdUtils.track(byteArrayOf(), 116, context1)
        params.put(TextLookup.lookup(byteArrayOf(), 111), context1)
        AdUtils.report(byteArrayOf(), 235, AdViewHost, params)
    }
}
