package app.ui.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 *
 * Swipe handling for card-style items
 * in a RecyclerView
 *
 */
class SwipeCallback(
  val onSwipeAction: (Int) -> Unit, // invoked with the swiped item's position
  val onClearAction: () -> Unit // invoked once the swiped view has been reset
) : ItemTouchHelper.Callback() {

  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
    val idle: Int = ItemTouchHelper.UP
    val swipe: Int = ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    // swipe directions sit in the second byte, no drag directions
    return idle or (swipe shl 8)
  }

  override fun getSwipeThreshold(viewHolder: ViewHolder): Float {
    return .2f // 20% of the view must be moved to count as a swipe
  }

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: ViewHolder,
    targetHolder: ViewHolder
  ): Boolean {
    return false
  }

  override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
    viewHolder.itemView.rotation = 0f
    viewHolder.itemView.scaleX = 1.0f
    viewHolder.itemView.scaleY = 1.0f
    viewHolder.itemView.translationX = 0.0f
    viewHolder.itemView.translationY = 0f
    onClearAction()
    onSwipeAction(viewHolder.adapterPosition)
  }

  override fun onChildDraw(
    canvas: Canvas,
    recyclerView: RecyclerView,
    viewHolder: ViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    val yVal = Math.abs(dY)
    viewHolder.itemView.translationX = dX
    viewHolder.itemView.translationY = dY
    viewHolder.itemView.rotation = yVal / 24
    // dampen scaling off absolute value
    // the higher the Y value, the lesser - down to .5 min
    if (yVal < 500) {
      val factor = (1000 - yVal) / 1000f
      viewHolder.itemView.scaleX = factor
      viewHolder.itemView.scaleY = factor
    }
  }

  override fun interpolateOutOfBoundsScroll(
    recyclerView: RecyclerView,
    viewSize: Int,
    viewSizeOutOfBounds: Int,
    totalSize: Int,
    msSinceStartScroll: Long
  ): Int {
    return 0 // no auto-scroll when a view is moved out of bounds
  }

}
