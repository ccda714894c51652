/*
 * Orders elements by their MediaItem2 offset via Comparisons.compareValues; any element that is
 * not a MediaItem2 fails the cast.
 */
package app.cache.task

import app.media.model.MediaItem2
import app.support.util.collection.sort.compare.Comparisons
import java.util.Comparator

class ItemOrderComparator2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return Comparisons.compareValues((o1 as MediaItem2).offset, (o2 as MediaItem2).offset)
    }
}
