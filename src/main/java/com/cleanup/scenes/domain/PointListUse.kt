package com.cleanup.scenes.domain

import app.antivirus.scenes.data.TypeTag
import app.network.wifi.scan.ToolImpl
import security.check.AppInfoSource

/** The points still to fix (services off, permissions not granted), as the security check finds them. */
class PointListUse {
    val source = lazy<AppInfoSource> { ToolImpl() }

    suspend fun getPointList(): List<TypeTag> = source.value.getInstalledApps()
}
