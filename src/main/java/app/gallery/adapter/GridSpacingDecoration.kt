/*
 * Adds spacing around grid cells, with the column worked out from the item's position modulo the
 * span count. This assumes every item spans exactly one column.
 */
package app.gallery.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private var spacing: Int,
    private var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private var dividerPaint: Paint = Paint()

    init {
        dividerPaint.color = Color.WHITE // 设置分割线颜色为白色
        dividerPaint.alpha = 153 // 设置分割线透明度
        dividerPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With no layout manager, no offsets are set. Any manager that is not a GridLayoutManager
        // makes this cast throw.
        val manager = parent.layoutManager as GridLayoutManager?
        if (manager != null) {
            val spanCount = manager.spanCount
            val position = parent.getChildLayoutPosition(view)
            val column = position % spanCount
            if (includeEdge) {
                // Each cell's left plus the previous cell's right equals spacing. With spacing 30
                // and 3 columns, the left/right offsets are 30/10, 20/20 and 10/30. Only the first
                // row gets top spacing, and every row gets bottom spacing.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // With no outer edge, the same example gives 0/20, 10/10 and 20/0. Every row but
                // the first gets top spacing.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }

        }
    }

}
