package app.track.core.report

import app.cache.throttle.EventDispatcher

/** Reports an event with its parameters through the app's event dispatcher. */
object EventReporter {
    fun onEvent(event: String, params: Map<String, String>) {
        EventDispatcher.dispatch(event, params)
    }

    /** The same, as the backgrounds page names it. */
    fun report(event: String, params: Map<String, String>) = onEvent(event, params)
}
