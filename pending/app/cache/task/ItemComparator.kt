package app.cache.task

import app.media.model.MediaItem2
import app.common.lang.sort.order.compare.compareDurations

internal class ItemComparator<T> : Comparator<T> {
    public override fun compare(a: T, b: T): Int =
        compareDurations((a as MediaItem2).duration, (b as MediaItem2).duration)
}
