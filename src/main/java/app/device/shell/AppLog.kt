package app.device.shell

/** The shell package's log: the app's debug log. */
typealias AppLog = app.crash.handler.DebugLog
