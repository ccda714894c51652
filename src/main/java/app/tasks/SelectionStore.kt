/*
 * Keeps one shared list of recycled items. Each update copies the current list, or starts empty
 * when there is none, changes the copy and stores it back through oO0oo. The stored list is
 * therefore replaced, never changed in place.
 */
package app.tasks

import oOOOOoO0.oO0O00.ooOOo0
import app.gallery.entity.RecycledItem

class SelectionStore {
    val items = ooOOo0<List<RecycledItem>>()

    fun removeItem(item: RecycledItem) {
        val old = ArrayList<RecycledItem>().apply {
            items.oo0o0oO()?.let { addAll(it) }
        }
        // remove drops only the first equal element.
        if (old.contains(item)) {
            old.remove(item)
        }
        items.oO0oo(old)
    }

    /**
     * With remove true, every occurrence of each item in data is dropped; otherwise only items not
     * already present are appended.
     */
    fun applyItems(data: List<RecycledItem>, remove: Boolean) {
        val old = ArrayList<RecycledItem>().apply {
            items.oo0o0oO()?.let { addAll(it) }
        }
        if (remove) {
            old.removeAll(data)
        } else {
            for (item in data) {
                if (!old.contains(item)) {
                    old.add(item)
                }
            }
        }
        items.oO0oo(old)
    }

    companion object {
        val instance: SelectionStore by lazy(LazyThreadSafetyMode.NONE) { SelectionStore() }
    }
}
