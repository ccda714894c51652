/*
 * Forwards analytics calls to EventDispatcher: log sends only a target name, and logEvent sends an
 * event name with its string parameters, both passed on unchanged.
 */
package app.util.ui

import app.util.ui.AnalyticsLoggerFactory
import app.cache.throttle.EventDispatcher

object Analytics {
    private val logger by lazy {
        AnalyticsLoggerFactory.create(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 113))
    }

    @JvmStatic
    fun log(target: String) {
        EventDispatcher.track(target)
    }

    @JvmStatic
    fun logEvent(event: String, params: Map<String, String>) {
        EventDispatcher.trackWithParams(event, params)
    }
}
