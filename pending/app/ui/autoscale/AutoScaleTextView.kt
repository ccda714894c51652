/*
 * Shrinks a text view's font so its text fits on one line inside the view's width minus horizontal
 * padding. The constructor reads a minimum size from styled attributes, defaulting to 10px, and
 * keeps the starting text size as the fixed maximum. Width changes and text changes both call
 * resizeText. It measures with a separate Paint and binary-searches between the two bounds.
 * setMinTextSize only affects later resizes.
 */
package app.ui.autoscale

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import core.lottery.binding.extra.AutoScaleAttr
import core.lottery.binding.extra.AutoScaleStyleable
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

class AutoScaleTextView : AppCompatTextView {
    private var minTextSize = 0f
    /**
     * Captured once from textSize, so shrinking by resizeText never lowers this upper bound.
     */
    private var maxTextSize = 0f
    private var measurePaint: Paint? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }

    constructor(context: Context?) : super(context!!, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        AutoScaleAttr.autoScaleTextViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        measurePaint = Paint()
        val a = context.obtainStyledAttributes(
            attrs, AutoScaleStyleable.AutoScaleTextView, defStyleAttr, 0
        )
        minTextSize = a.getDimension(AutoScaleStyleable.AutoScaleTextView_minTextSize, 10f)
        a.recycle()
        maxTextSize = textSize
        Log.d(StringDecoder.decode(byteArrayOf(), 32), ByteTextDecoder.decode(byteArrayOf(), 192) + maxTextSize + StringDecoder.decode(byteArrayOf(), 194) + minTextSize)
    }

    /**
     * 根据目标View的宽度调整字号
     */
    private fun resizeText(text: String?, targetWidth: Int) {
        // During construction the width is still zero, so text changes return here before
        // measurePaint exists.
        if (targetWidth <= 0) return
        if (text == null || text.isEmpty()) return
        // For example, width 300 with 16px padding on each side leaves 268.
        val targetQuotaWidth = targetWidth - paddingLeft - paddingRight
        Log.d(StringDecoder.decode(byteArrayOf(), 110), StringDecoder.decode(byteArrayOf(), 51) + targetQuotaWidth)
        // Copying the view's paint keeps the typeface, so measurements match drawing, while size
        // trials leave the view's own paint untouched.
        measurePaint?.set(paint)
        measurePaint?.textSize = maxTextSize
        // Text that fits at the maximum goes back to that size, undoing any earlier shrink.
        if (measurePaint?.measureText(text)!! <= targetQuotaWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            return
        }


        // 二分法确定合适字号
        var lowerTextSize = minTextSize
        var upperTextSize = maxTextSize

        Log.d(ByteTextDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 153) + upperTextSize + ByteTextDecoder.decode(byteArrayOf(), 222) + lowerTextSize)
        // Halves the interval until it is within half a pixel; for example, bounds 10 and 40 test
        // 25 first.
        while (upperTextSize - lowerTextSize > 0.5f) {
            val testTextSize = (upperTextSize + lowerTextSize) / 2
            measurePaint?.textSize = testTextSize
            // An equal width counts as too wide, so upper tracks sizes that don't fit and lower
            // tracks sizes that did or minTextSize.
            if (measurePaint?.measureText(text)!! >= targetQuotaWidth) {
                upperTextSize = testTextSize
            } else {
                lowerTextSize = testTextSize
            }
        }
        Log.d(ByteTextDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 9) + lowerTextSize)
        // The lower bound is applied, so the text may still overflow when even minTextSize is too
        // wide.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 当大小变化后重新计算
        if (w != oldw) {
            resizeText(text.toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        resizeText(text.toString(), width)
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }
}
