package app.cache.model2

/**
 * Represents an attribute with an optional name, weight, enabled status and note.
 *
 * @property name The name of the attribute, which can be null.
 * @property weight The weight of the attribute. Default is 0.
 * @property enabled Indicates whether the attribute is enabled. Default is false.
 * @property note An optional note for the attribute. Default is null.
 */
data class Attribute(
    var name: String?,
    var weight: Int? = 0,
    var enabled: Boolean = false,
    var note: String? = null
)
