package app.clean

import app.vendor.settings.CacheRefresher

/** The cards' refresher (CacheRefresher) under the name the scene cards call it by. */
object Settings {
    val instance by lazy { CacheRefresher() }
}
