/*
 * Hands text sizing to an AutoScaleText helper and ties its scale observation to window
 * attachment: observing starts on attach, and the observer is removed from the ZoomSettings scale
 * holder on detach. Both steps are skipped in edit mode.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import app.text.AutoScaleText
import app.zoom.settings.ZoomSettings

/**
 * A button whose text scaling follows the global Zoom Settings.
 * Delegates logic to AutoScaleText.
 */
class AutoSizeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatButton(context, attrs, defStyleAttr) {

    private val textSizer = AutoScaleText(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        textSizer.observeScale()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        ZoomSettings.instance.scaleHolder.removeObserver(textSizer.scaleObserver)
    }

    /**
     * Saves the unscaled size in sp, then applies it multiplied by the current scale, so 14 sp at
     * scale 1.5 shows 21 sp.
     */
    fun setBaseTextSize(sizeSp: Float) {
        textSizer.baseTextSize = sizeSp
        textSizer.unit = TypedValue.COMPLEX_UNIT_SP
        textSizer.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp * textSizer.scale)
    }
}
