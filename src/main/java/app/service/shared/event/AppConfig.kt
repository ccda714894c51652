package app.service.shared.event

import app.cache.AppContext

/** The app's own facts that texts end with. */
object AppConfig {
    /** The app's name, as the launcher shows it. */
    val linkSuffix: String
        get() = AppContext.application.applicationInfo.loadLabel(AppContext.application.packageManager).toString()
}
