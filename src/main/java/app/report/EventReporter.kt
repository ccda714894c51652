package app.report

import app.cache.throttle.EventDispatcher

/** Reports an event by its name through the app's event dispatcher. */
object EventReporter {
    fun report(event: String) = EventDispatcher.logEvent(event)
}
