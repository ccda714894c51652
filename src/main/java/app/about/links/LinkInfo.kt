/*
 * Immutable value holding a link's numeric id, text, address and label.
 */
package app.about.links

data class LinkInfo(
    val linkId: Int,
    val text: String,
    val url: String,
    val label: String,
)
