/*
 * Orders items by ascending duration, and both arguments must be MediaItem2 or the cast throws.
 */
package app.cache.task

import app.media.model.MediaItem2
import kotlin.comparisons.compareValues as compareDurations

internal class ItemComparator<T> : Comparator<T> {
    public override fun compare(a: T, b: T): Int =
        compareDurations((a as MediaItem2).duration, (b as MediaItem2).duration)
}
