package display.core.util.size

import android.content.Context

object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
