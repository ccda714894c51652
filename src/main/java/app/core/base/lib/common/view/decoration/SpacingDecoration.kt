package app.core.base.lib.common.view.decoration

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A divider drawable of a given height that draws [drawable] over its bounds. */
class SpacingDecoration(private val space: Int) : Drawable() {
    var drawable: Drawable? = null

    override fun getIntrinsicHeight() = space

    override fun draw(canvas: Canvas) {
        drawable?.let { it.bounds = bounds; it.draw(canvas) }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
