/*
 * Image view that drops its drawable when detached from a window and restores it when reattached.
 * onDetachedFromWindow stores the current drawable in savedDrawable, and onAttachedToWindow sets
 * it back. A BitmapDrawable is restored only if its bitmap is non-null and not recycled. onDraw
 * clears the image if drawing throws.
 */
package lqd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.log.Logger

class RecyclingImageView : AppCompatImageView {
    @JvmField
    var savedDrawable: Drawable? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        savedDrawable?.let {
            if (it is BitmapDrawable) {
                // A missing or recycled bitmap is not put back, so the view stays empty.
                if (it.bitmap != null && !it.bitmap!!.isRecycled) {
                    setImageDrawable(it)
                }
            } else {
                setImageDrawable(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The drawable is saved before it is cleared, or it could not be restored on reattach.
        savedDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            Logger.logError(e, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 53))
            setImageDrawable(null)
        }
    }
}
