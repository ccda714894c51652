// Stand-in for kotlin.collections (sortedWith) under its renamed name; hands on to the real one.
package loadItems.collections

object ListUtils {
    @JvmStatic fun <T> sorted(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
