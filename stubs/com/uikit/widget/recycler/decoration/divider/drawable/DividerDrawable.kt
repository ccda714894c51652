// Stands in for a UI kit's divider drawable (com.uikit.widget, not served): a line of the given thickness in one color.
package com.uikit.widget.recycler.decoration.divider.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class DividerDrawable(private val size: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int
        get() = paint.color
        set(value) { paint.color = value; invalidateSelf() }

    override fun draw(canvas: Canvas) = canvas.drawRect(bounds, paint)
    override fun getIntrinsicHeight() = size
    override fun getIntrinsicWidth() = size
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
