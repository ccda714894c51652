package app.cache.model2

/**
 * Data class pairing cache statistics with a revision.
 *
 * @property stats An instance of [Stats] containing statistical data.
 * @property revision A [Revision] instance containing revision details.
 */
data class Pair(
    val stats: Stats,
    val revision: Revision
)
