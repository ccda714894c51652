// Stand-in for the outside keep-alive SDK's common parts (not served): its clock source and event reporter.
package com.app.alive.common

import app.cache.throttle.EventDispatcher

object AliveClock {
    interface Source { fun read(): Any }

    /** The SDK's start-time source; the stand-in has none recorded (0). */
    fun source(): Source = object : Source { override fun read(): Any = 0L }
}

object EventReporter {
    fun report(event: String, params: Map<String, String>) = EventDispatcher.track(event, params.toMap<String?, String?>())
}
