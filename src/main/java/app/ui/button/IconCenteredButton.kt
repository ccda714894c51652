/*
 * Button that, with a left or right compound drawable, shifts its drawing so the icon and text
 * together are centered horizontally.
 */
package app.ui.button

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

// 添加图标到按钮的左侧或右侧时，水平居中按钮文字
class IconCenteredButton : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDraw(canvas: Canvas?) {
        // 获取左侧或右侧的图标
        val drawables = compoundDrawables
        // The left drawable wins; the right one is used only when no left exists.
        val drawableLeft = drawables[0] ?: drawables[2]

        if (drawableLeft != null) {
            // 计算文本宽度、图标宽度与间距之和
            val textWidth = paint.measureText(text.toString()) + drawableLeft.intrinsicWidth + compoundDrawablePadding
            setPadding(0, 0, (width - textWidth).toInt(), 0)
            // 计算文本与图标的水平偏移量
            val offset = (width - textWidth) / 2
            canvas?.translate(offset, 0f)
        }
        super.onDraw(canvas)
    }
}
