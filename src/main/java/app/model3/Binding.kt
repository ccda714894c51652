/*
 * Pairs a fixed name with a mutable active flag and a replaceable handler lambda returning any
 * value.
 */
package app.model3

data class Binding(
    val name: String,
    var active: Boolean,
    var handler: () -> Any,
)
