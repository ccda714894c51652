/*
 * Toggles the tapped item in the shared selection, comparing with equals: [a, b] becomes [a] when
 * b is tapped and [a, b, c] when c is tapped.
 */
package app.cleanup.databinding

import android.view.View
import app.cleanup.adapter.RecycledAdapter
import app.gallery.entity.RecycledItem
import app.tasks.SelectionStore as TaskRegistry
import java.util.ArrayList

/**
 * Toggles a recycled item in/out of the current selection.
 */
internal class SelectionToggleListener : RecycledAdapter.OnItemClickListener<RecycledItem> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem) {
        val registry = TaskRegistry.instance
        val list = ArrayList<RecycledItem>()
        val current = registry.items.value
        if (current != null) {
            list.addAll(current)
        }
        if (!list.contains(item)) {
            list.add(item)
        } else {
            list.remove(item)
        }
        // A fresh list replaces the stored value, so the previous list is never edited in place.
        registry.items.value = list
    }
}
