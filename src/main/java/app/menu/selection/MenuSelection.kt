/*
 * Keeps one shared, ordered list of selected MediaItem2 objects. Each of the four mutators edits
 * the list in place, then hands that list to selectedLive.oO0oo, even when nothing changed.
 */
package app.menu.selection

import app.media.model.MediaItem2
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0O00.ooOOo0

class MenuSelection {
    val selected = ArrayList<MediaItem2>()
    val selectedLive = ooOOo0<List<MediaItem2>>()

    fun updateSelection(list: List<MediaItem2>, clear: Boolean) {
        // Items already selected are taken out first, so they are added again at the end
        if (clear) {
            selected.removeAll(list)
        }
        // Items already in the list are skipped, so duplicates in the input are added only once.
        list.forEach {
            if (!selected.contains(it)) {
                selected.add(it)
            }
        }
        selectedLive.oO0oo(selected)
    }

    fun clearSelection() {
        selected.clear()
        selectedLive.oO0oo(selected)
    }

    fun deselect(it: MediaItem2) {
        if (selected.contains(it)) {
            selected.remove(it)
        }
        selectedLive.oO0oo(selected)
    }

    fun toggleSelection(it: MediaItem2) {
        if (!selected.contains(it)) {
            selected.add(it)
        } else {
            selected.remove(it)
        }
        selectedLive.oO0oo(selected)
    }

    companion object {
        /**
         * With LazyThreadSafetyMode.NONE the first access is unsynchronized, so it should come
         * from one thread; JvmName keeps this getter from clashing with getInstance on the JVM.
         */
        @get:JvmName("instanceValue") val instance by lazy(LazyThreadSafetyMode.NONE) { MenuSelection() }

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 190)
        }

        fun getInstance(): MenuSelection {
            return instance

        }
    }


}
