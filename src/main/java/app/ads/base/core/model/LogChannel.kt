package app.ads.base.core.model

import app.ads.loader.DefaultTitle
import app.log.logger.LogHelper

/** The ad load tasks' logger: the ad layer's default one. */
object LogChannel {
    @JvmField
    val LOG: LogHelper = DefaultTitle
}
