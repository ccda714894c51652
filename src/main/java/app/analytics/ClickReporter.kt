package app.analytics

import app.storage2.EventReporter

/** Click reports go to the app's event reporter. */
object ClickReporter {
    @JvmStatic val instance: EventReporter get() = EventReporter
}
