/*
 * Makes a card view that clips its drawing to a rounded rectangle with a separate radius for each
 * corner. The radii are read once from RadiusCardView attributes at construction. Each onDraw
 * rebuilds the shared path from the current drawing rect and clips the canvas to it, then lets
 * CardView draw.
 */
package main.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.ui.res.R

class RoundedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    @JvmField
    val path = Path()
    @JvmField
    val topLeftRadius: Float
    @JvmField
    val topRightRadius: Float
    @JvmField
    val bottomLeftRadius: Float
    @JvmField
    val bottomRightRadius: Float

    init {
        // Any corner not set in XML defaults to 0f, a square corner. The typed array is recycled
        // only after all four reads.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = array.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = array.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = array.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        array.recycle()

    }

    /**
     * Builds a new RectF on every read from getDrawingRect, whose bounds include the scroll
     * offset.
     */
    val rectF: RectF
        get() {
            val r = Rect()
            getDrawingRect(r)
            return RectF(r)
        }

    override fun onDraw(canvas: Canvas) {
        // Resetting is needed because the path field is reused across frames. Without it, each
        // draw would add another rectangle to the path.
        path.reset()
        // The radii go in x,y pairs clockwise from the top-left, so each value appears twice. For
        // example, a topLeftRadius of 8 gives an 8 by 8 circular top-left corner.
        path.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            ),
            Path.Direction.CW
        )

        // Clips before super.onDraw so everything CardView paints in that call stays inside the
        // path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
