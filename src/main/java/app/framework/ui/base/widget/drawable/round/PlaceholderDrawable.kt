package app.framework.ui.base.widget.drawable.round

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A plain drawable of one colour, with rounded corners. */
class PlaceholderDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
