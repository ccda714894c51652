package app.logging2

import core.logging.Logging
import app.util.text.codec.core.StringDecoder

/**
 * Thin wrapper around the shared logger used for all application logging.
 */
object AppLog {
    private val logger = Logging.getLogger(StringDecoder.decode(byteArrayOf(), 145))

    fun logMessage(message1: String, message2: String) {
        logger.log(message1 + " " + message2)
    }

    fun log(message1: String, message2: String) = logMessage(message1, message2)
}
