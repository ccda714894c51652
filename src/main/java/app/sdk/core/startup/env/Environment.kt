package app.sdk.core.startup.env

import app.cache.throttle.AppInitializer
import app.sdk.contract.AppContext

/** The app configuration the start-up environment was attached to. */
object Environment {
    @Volatile
    var context: AppContext? = null
        private set

    fun attach(context: AppContext) {
        this.context = context
    }
}

/** Whether the test environment is on: the app runs under the debug channel. */
object EnvFlags {
    fun isEnabled(): Boolean = AppInitializer.isDebuggable
}
