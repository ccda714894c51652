package app.sdk.core.config

import app.sdk.contract.AppContext

/** Holds the app configuration the start-up SDK runs with. */
object AppContextHolder {
    @Volatile
    var current: AppContext? = null
        private set

    fun install(context: AppContext) {
        current = context
    }
}
