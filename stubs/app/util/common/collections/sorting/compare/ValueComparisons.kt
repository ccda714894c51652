// Stand-in for kotlin.comparisons (compareValues) under its renamed name; hands on to the real one.
package app.util.common.collections.sorting.compare

object ValueComparisons {
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
