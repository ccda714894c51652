/*
 * Adds a timestamped entry for pageIndex to the list that ConfigStore keeps, and creates that list
 * when none is stored. Each record() call loads the config, changes it and saves the whole config
 * back.
 */
package app.widget.holder

import app.config.store.ConfigStore
import app.config.store.ItemList
import app.config.store.LongIntHolder

class PageVisitRecorder(private val pageIndex: Int) {
    fun record() {
        val configStore = ConfigStore()
        val itemList = configStore.loadConfig()

        if (itemList != null) {
            var currentItems = itemList.items
            if (currentItems == null || currentItems.isEmpty()) {
                // A null or empty list is replaced with a new mutable list so the add below has a
                // list to go into.
                currentItems = mutableListOf()
            }

            if (!currentItems.contains(LongIntHolder(0L, pageIndex))) {
                (currentItems as MutableList).add(LongIntHolder(System.currentTimeMillis(), pageIndex))
            }

            itemList.items = currentItems
            configStore.saveConfig(itemList)
        } else {
            val newList = ArrayList<LongIntHolder>()
            newList.add(LongIntHolder(System.currentTimeMillis(), pageIndex))
            configStore.saveConfig(ItemList(newList))
        }
    }
}
