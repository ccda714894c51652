package ui.base

import android.view.View

/** An item click listener that is handed the clicked view, its position and its item, none of them null. */
interface OnItemClickListener<T> : BaseItemAdapter.OnItemClickListener<T> {
    fun onSelect(view: View, position: Int, item: T)

    override fun onItemClick(view: View?, position: Int, item: T?) = onSelect(view!!, position, item!!)
}
