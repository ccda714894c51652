package app.appproxy.http.model.impl

import app.cache.throttle.AppInitializer

/** The app's identity as the config request signs it (its app key). */
internal val AppInitializer.appInfo get() = deviceInfo
