package app.cleanup.databinding

import android.view.View
import app.gallery.entity.RecycledItem
import ui.base.BaseItemAdapter

/** A tap on a bin item (not on its check box) opens the item's preview ([ItemClickListener]). */
internal class RecycledItemCallback(private val fragment: SelectionFragment) : BaseItemAdapter.OnItemClickListener<RecycledItem> {
    override fun onItemClick(view: View?, position: Int, item: RecycledItem?) {
        ItemClickListener(fragment).onItemClick(view!!, position, item!!)
    }
}
