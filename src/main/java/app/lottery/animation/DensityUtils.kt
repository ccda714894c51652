/*
 * Converts dp to pixels using the app context's display metrics; at density 2.0, for example, 8 dp
 * gives 16 px.
 */
package app.lottery.animation

import android.util.TypedValue
import app.base.core.common.di.holder.AppComponentHolder

object DensityUtils {
    fun dpToPx(dp: Float): Float {
        val baseAppComponent = AppComponentHolder.baseAppComponent
        val displayMetrics = baseAppComponent.context().getResources().getDisplayMetrics()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
    }
}
