package app.support.reflect.call

import android.content.res.Resources
import android.util.DisplayMetrics

/** Hidden-call helper whose name says what it calls: the display metrics of the given resources. */
object MetricsReader {
    @JvmStatic fun metricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
