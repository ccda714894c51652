/*
 * Mutable record of two Long bounds, a nullable Profile list and a boolean, defaulting to zero,
 * null and false.
 */
package app.model3

data class PageWindow(
    var start: Long = 0L,
    var end: Long = 0L,
    var items: List<Profile>? = null,
    var more: Boolean = false,
)
