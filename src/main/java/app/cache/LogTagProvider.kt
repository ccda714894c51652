package app.cache

import app.log.logger.LogHelper

/** The app's loggers: [instance] for the app, [SDK] for the SDK side. */
object LogTagProvider {
    @JvmField
    val instance = LogHelper()

    @JvmField
    val SDK = LogHelper()
}
