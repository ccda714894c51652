/*
 * Holds one string pair: key can be reassigned, value cannot.
 */
package app.media.model

data class KeyValuePair(
    var key: String = "",
    val value: String = ""
)
