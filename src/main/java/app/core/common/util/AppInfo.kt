package app.core.common.util

import app.base.core.common.di.holder.AppComponentHolder

/** The installed app's own package info. */
object AppInfo {
    val versionName: String
        get() {
            val context = AppComponentHolder.baseAppComponent.application()
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }
}
