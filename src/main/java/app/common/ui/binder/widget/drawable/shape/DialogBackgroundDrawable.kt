package app.common.ui.binder.widget.drawable.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A dialog window's background: white, its corners rounded by [radius] dp. */
class DialogBackgroundDrawable(context: Context?, radius: Int) : GradientDrawable() {
    init {
        setColor(Color.WHITE)
        cornerRadius = radius * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
