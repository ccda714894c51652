package app.cache.model2

/**
 * Represents a label within the caching system.
 *
 * @property index The index of the label. Defaults to 0.
 * @property text The text of the label.
 * @property visible Indicates whether the label is visible. Defaults to false.
 */
data class Label(
    var index: Int = 0,
    val text: String,
    var visible: Boolean = false
)
