package app.common.util.collection.list.ext

object IdListHelper {
    /** The ids in a random order, each once. */
    fun arrange(ids: List<Long>): List<Long> = ids.distinct().shuffled()
}
