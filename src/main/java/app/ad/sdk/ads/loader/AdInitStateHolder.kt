package app.ad.sdk.ads.loader

import app.ads.loader.DefaultTitle
import app.log.logger.LogHelper

/** The open-ad resolver's logger: the ad layer's default one. */
object AdInitStateHolder {
    @JvmField
    val logger: LogHelper = DefaultTitle
}
