package app.common.lib.ui.kit.util

import android.content.Context
import android.util.TypedValue

/** A size in bytes as a number and its unit (B, KB, MB, GB). */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(size: Long): Pair<Double, Int> {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return value to unit
    }

    fun formatValue(size: Long): String {
        val (value, unit) = scale(size)
        return if (unit == 0) value.toLong().toString() else String.format("%.1f", value)
    }

    fun formatUnit(size: Long): String = units[scale(size).second]
}

/** The resource id a theme attribute points to, or 0. */
fun Context.resolveAttrResId(attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}
