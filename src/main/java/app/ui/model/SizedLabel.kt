/*
 * Immutable value grouping an integer size, text, hint and float scale.
 */
package app.ui.model

data class SizedLabel(
    val size: Int,
    val text: String,
    val hint: String,
    val scale: Float,
)
