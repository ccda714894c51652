package event.params.core.util

/** Event parameters as the event dispatcher takes them. */
object EventParams {
    fun of(vararg pairs: Pair<String, String>): Map<String?, String?> = mutableMapOf<String?, String?>().apply { pairs.forEach { put(it.first, it.second) } }
}
