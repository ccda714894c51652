package widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import app.sticker.touch.DrawableItem

/**
 * The editor's sticker layer over the background: draws its items (the cut-out photo) in the order of their
 * positions, each fitted into the view and centred.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val items = mutableListOf<DrawableItem>()

    /** The item being moved; cleared before the view is drawn into the saved picture. */
    var selectedItem: DrawableItem? = null

    /** Set once the picture is saved. */
    var saved = false

    /** Set while the edit tools show; cleared when the preview shows again. */
    var autofillDetected = false

    init {
        setWillNotDraw(false)
    }

    fun addItem(item: DrawableItem, position: Int) {
        items.add(position.coerceIn(0, items.size), item)
        selectedItem = item
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (item in items) {
            val d = item.drawable
            val scale = minOf(width.toFloat() / d.intrinsicWidth.coerceAtLeast(1), height.toFloat() / d.intrinsicHeight.coerceAtLeast(1))
            val w = (d.intrinsicWidth * scale).toInt()
            val h = (d.intrinsicHeight * scale).toInt()
            d.setBounds((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
            d.draw(canvas)
        }
    }
}
