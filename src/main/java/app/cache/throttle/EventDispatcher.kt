/*
 * A singleton event logger that fans each event out to its registered listeners. Every track,
 * dispatch, log, onEvent, report and sendEvent alias funnels into logEvent or logEventWithParams,
 * and both loop over the listener list. With no listeners, events are silently dropped.
 */
package app.cache.throttle

import app.router.EventLogger
import app.util.log.Logger
import java.util.concurrent.CopyOnWriteArrayList
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

object EventDispatcher : EventLogger {
    /**
     * The list starts empty. The copy-on-write list lets forEach iterate over a snapshot, so
     * listeners added during a dispatch miss that event.
     */
    private val listeners = mutableListOf<EventLogger>().let { list ->
        CopyOnWriteArrayList(list)
    }

    val instance get() = this

    /** The same logger, as the lottery's list names it. */
    val EventTracker get() = this

    @JvmStatic
    fun track(event: String, params: Map<String?, String?>) {
        logEventWithParams(event, params)
    }

    @JvmStatic
    fun track(event: String) = logEvent(event)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(event: String, params: Map<out String?, String?>) = logEventWithParams(event, params as Map<String?, String?>)

    @JvmStatic
    fun dispatch(event: String) = logEvent(event)

    /** The same event with its parameters, as the welcome sheet names it. */
    @JvmStatic
    fun simpleEventTo(event: String, params: Map<String?, String?>) = logEventWithParams(event, params)

    @JvmStatic
    fun log(event: String) = logEvent(event)

    @JvmStatic
    fun onEvent(event: String) = logEvent(event)

    @JvmStatic
    fun report(event: String) = logEvent(event)

    @JvmStatic
    fun sendEvent(event: String) = logEvent(event)

    fun addListener(listener: EventLogger) {
        // This matches when the new listener is an instance of an existing listener's class, so
        // the same class or a subclass counts as a duplicate.
        val existing = listeners.find { it::class.java.isInstance(listener) }

        if (existing != null) {
            // A duplicate is logged and not added.
            Logger.error(
                oO0O00o.oO0oOO00(byteArrayOf(), 103) + listener::class.java.toString() + "}"
            )
        } else {
            listeners.add(listener)
        }
    }

    override fun logEvent(event: String) {
        listeners.forEach {
            it.logEvent(event)
        }
    }

    fun logEvent(event: String, params: Map<String?, String?>) = logEventWithParams(event, params)

    override fun logEventWithParams(event: String, params: Map<String?, String?>) {
        listeners.forEach {
            it.logEventWithParams(event, params)
        }
    }
}
