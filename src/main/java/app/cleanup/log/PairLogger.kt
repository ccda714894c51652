/*
 * Logs two strings joined by a single space through one shared logger.
 */
package app.cleanup.log

import app.util.log.Logger
import app.util.text.codec.core.StringDecoder

object PairLogger {
    @JvmField val logger = Logger.create(StringDecoder.decode(byteArrayOf(), 181))

    fun logPair(a: String, b: String) {
        logger.log("$a $b")
    }
}
