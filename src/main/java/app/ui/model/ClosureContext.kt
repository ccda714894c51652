package app.ui.model

/** The notification store's snapshot event: the cached notifications, and whether the listener is active. */
data class ClosureContext(
    val notifications: List<TrackedItem>?,
    val active: Boolean,
)
