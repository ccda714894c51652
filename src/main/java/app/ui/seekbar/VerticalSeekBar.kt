/*
 * A hand-drawn vertical slider made of a rounded track, a filled part rising from the bottom and a
 * round thumb. Touch moves and releases turn the finger's y position into a value from 0 up to a
 * maximum, which is 255 when the fullScale attribute is set and 10 otherwise. setProgressByY
 * converts y and hands the value to applyProgress, which clamps it and redraws, then notifies the
 * TorchListener. setProgress and applyProgress store a value without notifying anyone. maxValue is
 * recomputed from fullScale before each use, and onDraw derives every position from progress and
 * the current size.
 */
package app.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.databinding2.AppRemovePopupScenes
import app.util.text.codec.core.StringDecoder
import app.torch.listener.TorchListener
import app.util.DimenUtils

class VerticalSeekBar : View {
    private val trackWidth: Int
    private val trackColor: Int
    private val progressColor: Int
    private val thumbColor: Int

    private val paint: Paint
    private var progress = 0
    private var maxValue = 0
    private var fullScale = false
    private var progressCallback: TorchListener? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // 13 dp converted to pixels once, at construction.
        trackWidth = DimenUtils.dpToPx(
            getContext(),
            13
        )
        // Color.parseColor throws IllegalArgumentException if a decoded string is not a colour it
        // understands.
        trackColor = Color.parseColor(
            StringDecoder.decode(ByteArray(0), 208)
        )
        progressColor = Color.parseColor(
            StringDecoder.decode(ByteArray(0), 79)
        )
        thumbColor = Color.parseColor(
            StringDecoder.decode(ByteArray(0), 196)
        )
        paint = Paint()
        val typedArray = context.obtainStyledAttributes(
            attrs, AppRemovePopupScenes.VSeekBar
        )
        // true gives the range 0 to 255, false gives 0 to 10.
        fullScale = typedArray.getBoolean(
            AppRemovePopupScenes.VSeekBar_seek_bar_boolean, false
        )
        typedArray.recycle()
    }

    /**
     * This is the only path that notifies the listener.
     */
    private fun setProgress2(progress: Int) {
        applyProgress(progress)
        progressCallback?.onTorchChanged(progress)
    }

    fun setProgressByY(y: Float) {
        maxValue = (if (fullScale) 255 else 10)

        // y is clamped to the view, then measured from the bottom; with height 200, y 50 and
        // maxValue 10, (200 - 50) / 200 * 10 = 7.5, truncated to 7.
        val progress = ((height - if (y < 0) 0f else if (y > height) height.toFloat() else y) / height * maxValue).toInt()
        setProgress2(progress)
    }

    fun applyProgress(progress: Int) {
        maxValue = (if (fullScale) 255 else 10)
        // Clamps into 0..maxValue; 300 with fullScale becomes 255, and -3 becomes 0.
        this.progress = if (progress >= maxValue) maxValue else if (progress <= 0) 0 else progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            // Half the width serves as both the corner radius and the thumb radius.
            val circleR = width / 2f
            val top = 0
            val mRect = RectF(
                ((width - trackWidth) / 2).toFloat(),
                top.toFloat(),
                (width - (width - trackWidth) / 2).toFloat(),
                height.toFloat()
            )
            paint.color = trackColor
            it.drawRoundRect(mRect, circleR, circleR, paint)
            maxValue = if (fullScale) {
                255
            } else {
                10
            }
            val left = (width - trackWidth) / 2 - 0
            paint.color = progressColor
            // With progress 5, maxValue 10 and height 200, the fill is 100 px tall and its top
            // sits at 100.
            val floatProgress = progress / maxValue.toFloat() * height
            val progressTop = height - floatProgress
            val progressRect = RectF(
                left.toFloat(),
                progressTop,
                (width - left).toFloat(),
                height.toFloat()
            )
            // Nothing is drawn until the fill is taller than one radius; with width 40 and height
            // 200, progressTop must be below 180.
            if (progressTop < height - circleR) {
                it.drawRoundRect(progressRect, circleR, circleR, paint)
            }
            maxValue = if (fullScale) {
                255
            } else {
                10
            }
            val circleCenterX = width / 2
            val circleCenterX2 = width / 2
            val floatProgress2 = progress / maxValue.toFloat() * height;
            val circleCenterY3 = (height - floatProgress2).toFloat()
            val circleFinalR = circleCenterX
            // Keep the whole thumb inside the view at both ends
            val centerY = if (circleCenterY3 <= circleCenterX) {
                circleCenterX.toFloat()
            } else {
                // With width 40 (half 20) and height 200, a raw centre of 10 becomes 20, 100
                // becomes 120, and 190 becomes 180.
                if (circleCenterY3 > circleCenterX && circleCenterY3 <= height - circleCenterX * 2) {
                    circleCenterY3 + circleCenterX
                } else {
                    (height - circleCenterX).toFloat()
                }
            }
            paint.color = thumbColor
            it.drawCircle(
                circleCenterX2.toFloat(), centerY, circleFinalR.toFloat(),
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val temp: Boolean
        maxValue = if (fullScale) {
            255
        } else {
            10
        }
        // Only MOVE and UP events change the value.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press alone does not move the thumb
            }

            MotionEvent.ACTION_MOVE -> {
                setProgressByY(event.y)
            }

            MotionEvent.ACTION_UP -> {
                setProgressByY(event.y)
            }
        }
        // Returns false only for events at or below the bottom edge; a DOWN that returns true
        // keeps the later MOVE and UP events coming to this view.
        temp = !(event != null && (event.y >= height))
        return temp
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnProgressCallback(progressCallback: TorchListener) {
        this.progressCallback = progressCallback
    }

    /** The callback form the magnifier sets: (bar, progress, from the user). */
    fun setOnProgressCallback(callback: (VerticalSeekBar, Int, Boolean) -> Unit) =
        setOnProgressCallback(object : TorchListener { override fun onTorchChanged(state: Int) = callback(this@VerticalSeekBar, state, true) })

    /**
     * Sets the value without notifying the listener.
     */
    fun setProgress(progress: Int) {
        applyProgress(progress)
        invalidate()
    }
}
