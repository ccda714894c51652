package app.stats

import app.cache.throttle.EventDispatcher

/** Reports a statistics event through the app's event dispatcher. */
class StatsReporter private constructor() {
    fun report(event: String) = EventDispatcher.dispatch(event)

    companion object {
        private val instance = StatsReporter()
        @JvmStatic fun getInstance(): StatsReporter = instance
    }
}
