/*
 * Orders MediaItem2 values by duration, delegating the comparison to
 * ComparisonUtils.compareValues.
 */
package app.cache.task

import app.common.compare.ComparisonUtils
import app.media.model.MediaItem2
import java.util.Comparator

class ItemComparator2<T> : Comparator<MediaItem2> {
    override fun compare(item1: MediaItem2, item2: MediaItem2) = ComparisonUtils.compareValues(item1.duration, item2.duration)
}
