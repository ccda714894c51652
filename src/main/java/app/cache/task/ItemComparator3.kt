/*
 * Orders MediaItem2 values by their position, passing both positions to AdLogger.compareValues.
 */
package app.cache.task

import app.media.model.MediaItem2
import ad.log.AdLogger
import java.util.Comparator

class ItemComparator3 : Comparator<MediaItem2> {
    override fun compare(
        t: MediaItem2,
        t2: MediaItem2
    ): Int {
        val position = t.position
        return AdLogger.compareValues(position, t2.position)
    }

}
