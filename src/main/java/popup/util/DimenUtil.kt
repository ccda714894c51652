/*
 * Converts sp to pixels with the app's scaled density, rounding half up; for example, 10sp at 1.5
 * gives 15.
 */
package popup.util

import android.content.Context

internal object DimenUtil {

    fun spToPx(context: Context, sp: Float): Int {
        val fontScale = context.applicationContext.resources.displayMetrics.scaledDensity
        return (sp * fontScale + 0.5f).toInt()
    }
}
