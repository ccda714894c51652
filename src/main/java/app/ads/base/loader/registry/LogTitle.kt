package app.ads.base.loader.registry

import app.ads.loader.DefaultTitle
import app.log.logger.LogHelper

/** The ad state dispatch's logger: the ad layer's default one. */
object LogTitle {
    @JvmField
    val DEFAULT: LogHelper = DefaultTitle
}
