/*
 * Holds a type code, a mutable name and an optional untyped item list.
 */
package app.config.store

data class ElementInfo(
    val type: Int,
    var name: String,
    var items: List<Any>? = null
)
