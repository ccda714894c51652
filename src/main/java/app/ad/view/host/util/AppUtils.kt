package app.ad.view.host.util

import app.cache.throttle.AppVisibility

object AppUtils {
    /** Whether a screen of the app is in the foreground. */
    fun isActive(): Boolean = AppVisibility.get().visibleState.value == true
}
