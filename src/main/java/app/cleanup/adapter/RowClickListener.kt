/*
 * Sends a tap on a PreviewAdapter row to that adapter's itemClickListener with the view, the row's
 * layout position and the RecycledItem at that position. Nothing happens when no listener is set.
 */
package app.cleanup.adapter

import android.view.View
import app.gallery.entity.RecycledItem

class RowClickListener(@JvmField val holder: PreviewAdapter.PreviewViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val itemClickListener = holder.adapter.itemClickListener
        if (itemClickListener != null) {
            val position = holder.layoutPosition
            val media = holder.adapter.dataSource.items[position] as RecycledItem
            itemClickListener.onItemClick(view, position, media)
        }
    }
}
