package app.util

import android.content.Context
import kotlin.math.roundToInt

object DimenUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
