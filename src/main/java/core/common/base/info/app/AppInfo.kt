package core.common.base.info.app

import app.sdk.contract.Marker

/** Holds the app's info component, which the SDK side reads; the start-up module sets it at attach. */
class AppInfo {
    lateinit var component: Marker.AppContext

    companion object {
        @JvmStatic
        val instance: AppInfo by lazy { AppInfo() }
    }
}
