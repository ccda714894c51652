/*
 * Holds a possibly null tracked item plus its expanded and selected flags.
 */
package app.ui.model

data class ItemState(
    val item: TrackedItem?,
    val expanded: Boolean,
    val selected: Boolean,
)
