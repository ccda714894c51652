/*
 * Sorts MediaItem2 by duration, largest first; other types throw ClassCastException.
 */
package app.cache.task

import app.media.model.MediaItem2

class NewestFirstComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return compareValues((b as MediaItem2).duration.toLong(), (a as MediaItem2).duration.toLong())
    }
}
