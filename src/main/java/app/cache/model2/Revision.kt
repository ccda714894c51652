package app.cache.model2

/**
 * Data class representing a revision in the cache.
 *
 * @property major The major version number, defaults to 0.
 * @property minor The minor version number, defaults to 0.
 * @property timestamp The timestamp of the revision in milliseconds since epoch.
 */
data class Revision(
    var major: Int = 0,
    var minor: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
)
