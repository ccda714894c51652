/*
 * Keeps the pager's items in a public mutable list that update replaces as a whole before
 * notifying. The count is read straight from that list, and no state is saved or restored.
 */
package app.pager

import ObserverRegistry.widget.pager.AdClickHandler
import ObserverRegistry.widget.pager.NotifyContentBinding
import android.os.Parcelable
import app.pager.item.ListItem

/**
 * Pager adapter over a list of [ListItem]s. Every item position is reported as changed (-2).
 */
class ListPagerAdapter(
    clickHandler: AdClickHandler
) : NotifyContentBinding(clickHandler, 1) {

    @JvmField
    val items = mutableListOf<ListItem>()

    fun update(data: List<ListItem>?) {
        // Clearing first means a null or empty argument leaves the pager with zero items. The
        // notification comes after the copy, so getCount sees the new size.
        items.clear()
        if (!data.isNullOrEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItemPosition(`object`: Any): Int = -2

    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = Unit
}
