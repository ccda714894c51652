/*
 * Sorts Document values by rating, highest first, through CompareUtils; any argument that is not a
 * Document fails the cast and throws.
 */
package app.cache.task

import app.base.util.sort.order.compare.CompareUtils
import app.cache.data.model.Document
import java.util.Comparator

class DescendingComparator<T>: Comparator<Any> {
    override fun compare(t: Any, t2: Any): Int {
        // Arguments are swapped to get descending order
        return CompareUtils.compare((t2 as Document).rating, (t as Document).rating)
    }

}
