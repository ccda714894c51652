package app.sdk.ui.logging.ext

import app.log.logger.LogHelper

/** Logs a step of the SDK's start-up: the event name, then its message. */
fun LogHelper.logEvent(event: String, message: String) = debug(event, message)
