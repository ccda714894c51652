package ad.loader

import app.ads.loader.DefaultTitle
import app.log.logger.LogHelper

/** The ad cache's logger: the ad layer's default one. */
object LogTag {
    @JvmField
    val AD: LogHelper = DefaultTitle
}
