package core.widget.drawable.builder

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

// Builds a shape drawable from the values that its block sets.
class DrawableBuilder(block: DrawableBuilder.() -> Unit) {
    var shape: Int = GradientDrawable.RECTANGLE
    var color: Int = 0
    var cornerRadius: Float = 0f

    init {
        block()
    }

    fun build(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        drawable.setColor(color)
        drawable.cornerRadius = cornerRadius
        return drawable
    }
}

// dp to px, as a Float
val Int.dpf: Float
    get() = this * Resources.getSystem().displayMetrics.density
