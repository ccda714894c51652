/*
 * Passes factories for an AppInfo instance and for one shared AppInfoHolder to AdLogger.lazyValue.
 */
package app.info

import app.info.impl.AppInfo
import app.sdk.contract.AppContext
import ad.log.AdLogger
import ObserverRegistry.text.codec.TextLookup.StringDecoder

class AppInfoHolder {
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AppContext

    val lazyComponent = AdLogger.lazyValue { AppInfo() }

    companion object {
        val appComponent = AdLogger.lazyValue { AppInfoHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }
}
