package app.cache.model2

import app.phrase.main.feature.record.entity.PhraseRecord

/**
 * Represents a record in the cache, encapsulating relevant metadata and content.
 *
 * @property rowCount Number of rows associated with the cache entry.
 * @property columnCount Number of columns associated with the cache entry.
 * @property header Header information for the cache entry.
 * @property footer Footer information for the cache entry.
 * @property title Descriptive title for the cache entry.
 * @property attributes List of attributes that define specific characteristics.
 * @property labels List of labels associated with the cache entry.
 */
data class CacheRecord(
    val rowCount: Int,
    val columnCount: Int,
    val header: PhraseRecord,
    val footer: PhraseRecord,
    val title: String,
    val attributes: List<Attribute>,
    val labels: List<Label>
)
