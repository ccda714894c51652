package app.config.remote.state

import app.cache.throttle.AppInitializer

/** Start-up state of the app's SDK layer: whether it has been set up, and whether it may act (policy accepted). */
object InitState {
    val isInitialized: Boolean get() = AppInitializer.initialized

    fun isAllowed(): Boolean = AppInitializer.isPolicyAccepted()
}
