/*
 * Holds one logger, created once under a decoded name. log writes the action and the reason joined
 * by a single space.
 */
package app.util.support

import app.util.text.codec.core.StringDecoder
import framework.core.base.log.printer.LogFactory

object Logger {
    @JvmField
    val logger = LogFactory.create(
        StringDecoder.decode(byteArrayOf(), 67)
    )

    @JvmStatic
    fun log(action: String, reason: String) {
        logger.write("$action $reason")
    }
}
