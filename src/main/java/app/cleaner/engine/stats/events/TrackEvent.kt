package app.cleaner.engine.stats.events

import app.cache.LogTagProvider
import app.cache.throttle.EventDispatcher

/** Reports an analytics event with its value. */
fun LogTagProvider.trackEvent(event: String, value: String) = EventDispatcher.track(event, mapOf<String?, String?>(event to value))
