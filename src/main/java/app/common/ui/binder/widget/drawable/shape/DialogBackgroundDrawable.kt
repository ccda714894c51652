package app.common.ui.binder.widget.drawable.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A dialog window's background: white, with corners of [radiusDp] dp. */
class DialogBackgroundDrawable(context: Context?, radiusDp: Int) : GradientDrawable() {
    init {
        setColor(Color.WHITE)
        cornerRadius = radiusDp * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
