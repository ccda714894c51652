/*
 * Sorts MediaItem2 entries by position, highest first.
 */
package app.cache.task

import java.util.Comparator
import app.media.model.MediaItem2
import app.util.common.collections.sorting.compare.ValueComparisons

/**
 * 针对 MediaItem2 的自定义比较器，按位置（降序）对项排序.
 */
class ItemOrderComparator<T> : Comparator<T> {
    /**
     * compare(3, 5) yields compareValues(5, 3) > 0, so position 3 sorts after 5; any
     * non-MediaItem2 argument fails the cast.
     */
    override fun compare(obj1: T, obj2: T): Int {
        // 参数对调以实现降序
        return ValueComparisons.compareValues((obj2 as MediaItem2).position, (obj1 as MediaItem2).position)
    }
}
