package app.crash.handler

import app.util.log.Logger as FileUtils
import app.text.TextDecoder

object DebugLog {

    val logger = FileUtils.forTag(TextDecoder.decode(byteArrayOf(), 199))

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }

    fun error(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
