package app.core.common.util.action

/** The version row's tap: the debug console's opener (taps counted, then its password). */
typealias VersionEntryClick = app.console.home.ClickHandler
