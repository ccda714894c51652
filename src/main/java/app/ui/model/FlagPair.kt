/*
 * Immutable pair of booleans, compared by value as a data class.
 */
package app.ui.model

data class FlagPair(
    val first: Boolean,
    val second: Boolean,
)
