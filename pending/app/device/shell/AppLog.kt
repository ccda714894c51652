/*
 * Sends info and warning messages to one logger created from a decoded name, joining tag and
 * content with a single space.
 */
package app.device.shell

import app.logging.LoggerFactory
import app.text.codec.bytes.decoder.ByteTextDecoder

object AppLog {
    private val EMPTY: AppLog? = null
    val logger: LoggerFactory.Logger = LoggerFactory.create(ByteTextDecoder.decode(byteArrayOf(), 8))
    fun logInfo(tag: String, content: String) {
        logger.info("$tag $content")
    }

    fun logWarning(tag: String, content: String) {
        logger.warning("$tag $content")
    }
}
