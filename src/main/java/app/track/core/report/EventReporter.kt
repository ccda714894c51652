package app.track.core.report

import app.cache.throttle.EventDispatcher

/** Reports an event with its parameters through the app's event dispatcher. */
object EventReporter {
    fun onEvent(event: String, params: Map<String, String>) {
        EventDispatcher.dispatch(event, params)
    }
}
