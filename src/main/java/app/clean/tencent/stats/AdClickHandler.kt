package app.clean.tencent.stats

import app.cache.throttle.EventDispatcher

object AdClickHandler {
    fun logEvent(event: String, value: String) {
        EventDispatcher.logEventWithParams(event, mapOf(event to value))
    }
}
