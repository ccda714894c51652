package app.track.core.config.assets

import android.content.pm.PackageManager
import app.base.core.common.di.holder.AppComponentHolder

/** The SDK's settings (such as its asset folders), by key, from the application's manifest meta-data. */
object ConfigProvider {
    @JvmStatic
    fun getInstance(): ConfigProvider = this

    fun getString(key: String): String {
        val context = AppComponentHolder.baseAppComponent.appContext
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
