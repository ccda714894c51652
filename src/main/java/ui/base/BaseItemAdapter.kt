/*
 * Adds a settable item click callback to BaseAdapter, passing the clicked view, position and item,
 * where view and item may be null.
 */
package ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.adapter.BaseAdapter

abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : BaseAdapter<T, VH>() {
    
    var itemClickListener: OnItemClickListener<T>? = null
    
    interface OnItemClickListener<T> {
        fun onItemClick(view: View?, position: Int, item: T?)
    }
}
