/*
 * Converts dp to whole pixels via the app display density, rounding half up.
 */
package app.util.support

import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent

fun dpToPx(dp: Float): Int {
    val context = baseAppComponent.context
    val density = context.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}
