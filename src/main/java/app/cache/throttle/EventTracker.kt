package app.cache.throttle

/** Reports a user event to the event listeners of [EventDispatcher]. */
object EventTracker {
    @JvmStatic
    fun track(event: String) {
        EventDispatcher.logEvent(event)
    }

    @JvmStatic
    fun logEvent(event: String) = track(event)
}
