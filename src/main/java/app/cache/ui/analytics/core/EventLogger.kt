package app.cache.ui.analytics.core

import app.prefs2.PrefsWriter

/** Logs an event with one value, as PrefsWriter hands such pairs to the event dispatcher. */
object EventLogger {
    @JvmStatic
    fun log(event: String, value: String?) = PrefsWriter.putValue(event, value)
}
