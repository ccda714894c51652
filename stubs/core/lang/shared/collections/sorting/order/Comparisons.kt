// Stand-in for kotlin.comparisons (compareValues) under its renamed name; hands on to the real one.
package core.lang.shared.collections.sorting.order

object Comparisons {
    @JvmStatic fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
