package app.feature.open.config

import app.config.remote.state.store.RemoteConfig

/** The open module's settings, read from the remote config. */
object ConfigStore {
    val instance: RemoteConfig get() = RemoteConfig
}
