package app.notification.cache

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ClickHandler() : ItemTouchHelper.Callback() {
    var callback: (Int) -> Unit = {}
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        callback(viewHolder.adapterPosition)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // no dragging; swiping towards start or end
        val defRedPacketBinding  = 0x0000
        val swipeFlags  = 0x0030
        return makeMovementFlags(defRedPacketBinding, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }
}
