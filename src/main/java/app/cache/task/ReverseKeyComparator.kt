/*
 * Compares MediaItem2 durations, passing the second argument's duration first to
 * AdLogger.compareValues.
 */
package app.cache.task

import app.media.model.MediaItem2
import ad.log.AdLogger
import java.util.Comparator

internal class ReverseKeyComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // Non-MediaItem2 arguments throw ClassCastException here.
        val prev = b as MediaItem2
        val current = a as MediaItem2
        return AdLogger.compareValues(prev.duration, current.duration)
    }
}
