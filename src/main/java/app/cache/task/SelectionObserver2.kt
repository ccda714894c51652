/*
 * Refreshes the owner for an emitted id only if owner.itemIds contains it.
 */
package app.cache.task

import androidx.lifecycle.Observer

class SelectionObserver2(val owner: MediaCleanFragment) : Observer<Int> {
    override fun onChanged(value: Int?) {
        if (owner.itemIds.contains(value)) {
            owner.refresh(value!!)
        }
    }
}
