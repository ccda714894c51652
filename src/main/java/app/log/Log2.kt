/*
 * Sends tagged messages to one shared logger at info, debug or error level, joining the tag and
 * text with a single space.
 */
package app.log

import app.util.log.Logger
import app.text.codec.runtime.impl.TextUtil

object Log2 {

    @JvmField
    val sink = Logger.create(TextUtil.decode(byteArrayOf(), 202))


    @JvmStatic
    fun logInfo(tag: String, text: String) {
        sink.info("$tag $text")
    }

    @JvmStatic
    fun logDebug(tag: String, text: String) {
        sink.debug("$tag $text")
    }

    @JvmStatic
    fun logError(tag: String, text: String) {
        sink.error("$tag $text")
    }
}
