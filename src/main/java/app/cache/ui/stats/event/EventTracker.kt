package app.cache.ui.stats.event

import app.prefs2.PrefsWriter

/** Tracks an event with one value, as PrefsWriter hands such pairs to the event dispatcher. */
object EventTracker {
    @JvmStatic
    fun track(event: String, value: String?) = PrefsWriter.putValue(event, value)
}
