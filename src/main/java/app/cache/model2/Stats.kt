package app.cache.model2

import java.util.Date

/**
 * Data class representing cache statistics.
 *
 * @property createdAt The timestamp when the stats were created.
 * @property capacity The maximum capacity of the cache.
 * @property hits The number of successful cache hits.
 * @property misses The number of unsuccessful cache hits.
 * @property evictions The number of evicted items from the cache.
 */
data class Stats(
    val createdAt: Long = Date().time,
    val capacity: Int = 50,
    var hits: Int = 0,
    var misses: Int = 0,
    var evictions: Int = 0
) {
    val remaining: Int get() = capacity - hits
}
