package toolkit.view.ext.dimen

import android.content.Context

/** Density-independent pixels to pixels on this context's display. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
