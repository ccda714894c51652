package app.ui.model

/** One notification added to (added = true) or removed from the store, while the listener is active. */
data class ClickHandler(
    val notification: TrackedItem?,
    val added: Boolean,
    val active: Boolean,
)
