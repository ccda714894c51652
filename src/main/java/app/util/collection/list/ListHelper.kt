package app.util.collection.list

/** List helpers. */
object ListHelper {
    /** The element at [index], or null where the list is shorter. */
    @JvmStatic fun <T> itemAt(list: List<T>, index: Int): T? = list.getOrNull(index)
}
