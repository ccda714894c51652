package app.support.display.util

import android.content.res.Resources
import android.util.DisplayMetrics

/** Reads the display metrics of the given resources (the bytes and key name the member). */
object MetricsHelper {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
