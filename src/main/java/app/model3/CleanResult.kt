/*
 * Mutable holder for a single integer result, which defaults to zero.
 */
package app.model3

data class CleanResult(
    var result: Int = 0
)
