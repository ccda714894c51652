package app.remote.core.net.config

import android.os.Build
import app.cache.throttle.AppInitializer
import app.sdk.contract.AppContext

// The device and app values the signed requests carry, read from the app's context.
internal val AppContext.brand: String get() = Build.BRAND ?: ""
internal val AppContext.model: String get() = Build.MODEL ?: ""
internal val AppContext.appId: String get() = getAppId()
internal val AppContext.projectId: String get() = getProjectId()
internal val AppContext.channel: String get() = getChannel()
internal val AppContext.deviceId: String get() = getDeviceId()
internal val AppContext.oaid: String get() = getOaid()
internal val AppContext.lsn: String get() = getLsn()

/** Whether requests carry the Android id; the app's start never turns it on. */
internal val AppInitializer.androidIdEnabled: Boolean get() = false
