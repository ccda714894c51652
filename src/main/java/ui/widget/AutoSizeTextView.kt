/*
 * A text view whose size follows a shared zoom factor. AutoScaleText keeps the base size, unit and
 * scale. The view starts zoom observation on attach and removes the helper's observer on detach,
 * skipping both in edit mode. setBaseTextSize stores a base size in sp and applies it multiplied
 * by the current scale.
 */
package ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.log.Log2
import app.text.AutoScaleText
import app.zoom.settings.ZoomSettings
import o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o

// 随字号缩放的控件
class AutoSizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    @JvmField
    val textHelper = AutoScaleText(this, context, attrs, defStyleAttr)

    companion object {
        // 类加载时执行的静态初始化
        init {
            oO0O00o.oO0O00o(byteArrayOf(), 53)
        }
    }

    /** 本控件挂载时的回调 */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log2.logInfo(oO0O00o.oO0O00o(byteArrayOf(), 129),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 45))
        // 非编辑模式下才监听缩放级别
        if (!isInEditMode) {
            textHelper.observeScale()
        }
    }

    /** 本控件卸载时的回调 */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log2.logInfo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 245),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 213))
        if (!isInEditMode) {
            // Detaching stops the helper's scale observer from getting zoom factor updates,
            // matching the edit mode check made on attach.
            ZoomSettings.getInstance().zoomFactor.removeObserver(textHelper.scaleObserver)
        }
    }

    // 设置文本框的基础字号（单位sp），按当前缩放比例生效
    fun setBaseTextSize(textSize: Float) {
        textHelper.baseTextSize = textSize
        textHelper.unit = TypedValue.COMPLEX_UNIT_SP
        // Example: a base of 14 with a scale of 1.5 is applied as 21 sp.
        textHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * textHelper.scale)
    }
}
