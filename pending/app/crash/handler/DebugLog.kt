package app.crash.handler

import app.base.core.common.log.util.FileUtils
import app.text.TextDecoder

object DebugLog {

    val logger = FileUtils.forTag(TextDecoder.decode(byteArrayOf(), 199))

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warning("$tag $message")
    }
}
