/*
 * Shows its first child at a fixed content size, scaled to fit the available width. Once state is
 * 4 and both content dimensions are positive, onMeasure sets scale to usable width over
 * contentWidth. It then sizes itself to the scaled height and measures the child at exactly the
 * content size. onLayout centers that full-size child and applies the scale; otherwise both passes
 * fall back to FrameLayout.
 */
package app.cache.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ScaledFrameLayout : FrameLayout {
    @JvmField
    var contentHeight: Int = 0
    @JvmField
    var contentWidth: Int = 0
    @JvmField
    var state: Int = 0
    @JvmField
    var scale: Float = 1f

    companion object {
        init {
            support.strings.runtime.TextLookup.TextDecoder.decode(byteArrayOf(), 106)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun isReady(): Boolean = state == 4 && contentWidth > 0 && contentHeight > 0

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (isReady()) {
            val child = getChildAt(0) ?: return
            val aw = right - left
            val ah = bottom - top
            val cw = aw - paddingStart - paddingEnd
            val ch = ah - paddingTop - paddingBottom
            // Center the full-size child; the scale set in onMeasure shrinks it to fit
            val dx = (contentWidth - cw) / 2
            val dy = (contentHeight - ch) / 2
            // With content 1000 by 500, usable width 500 and no padding, scale is 0.5 and the
            // height is 250. That gives dx 250 and dy 125, so the child spans -250..750 by
            // -125..375. Scaled by half about its centre, it covers 0..500 by 0..250.
            val l = -dx + paddingStart
            val r = dx + aw - paddingEnd
            val t = -dy + paddingTop
            val b = dy + ah - paddingBottom
            child.scaleX = scale
            child.scaleY = scale
            child.layout(l, t, r, b)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        if (isReady()) {
            val child = getChildAt(0) ?: return
            val aw = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            val cw = aw - paddingStart - paddingEnd
            // Only width drives the scale; heightMeasureSpec is not consulted here, so the
            // measured height can exceed what the parent offered.
            scale = cw.toFloat() / contentWidth
            val ch = (contentHeight * scale).toInt()
            val ah = paddingTop + ch + paddingBottom
            setMeasuredDimension(aw, ah)
            val childWSpec =
                View.MeasureSpec.makeMeasureSpec(
                    contentWidth,
                    View.MeasureSpec.EXACTLY
                )
            val childHSpec =
                View.MeasureSpec.makeMeasureSpec(
                    contentHeight,
                    View.MeasureSpec.EXACTLY
                )
            child.measure(childWSpec, childHSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
