/*
 * Spaces items in a two-column StaggeredGridLayoutManager grid. The spacing is given in dp and
 * turned into pixels with the system display density. It is split between the inner sides of the
 * two columns, and the full amount goes under every item.
 */
package guide.ui.overlay

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager as SpanGridLayoutManager

class ItemSpacingDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // Throws ClassCastException if the item's layout params are not
    // StaggeredGridLayoutManager.LayoutParams.
    val params = view.layoutParams as SpanGridLayoutManager.LayoutParams

    val spanIndex = params.spanIndex
    // For example, 8dp at density 2.0 gives 16px, so each column gets 8px on its inner side.
    val spacingInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()

    // An even span index means the left column and an odd one the right.
    if (spanIndex % 2 == 0) {
      // Grid view left column
      outRect.left = 0
      // Integer halving drops the remainder, so 15px gives 7px per side.
      outRect.right = spacingInPixels / 2
    } else {
      // Grid view right column
      outRect.left = spacingInPixels / 2
      outRect.right = 0
    }

    // Add margin bottom for all items
    outRect.bottom = spacingInPixels
  }
}
