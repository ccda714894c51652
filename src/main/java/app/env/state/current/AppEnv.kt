package app.env.state.current

import app.cache.throttle.AppInitializer

/** The app's run environment: the current one, and whether the app's start has run. */
object AppEnv {
    fun current(): AppEnv = this

    fun isActive(): Boolean = AppInitializer.initialized
}
