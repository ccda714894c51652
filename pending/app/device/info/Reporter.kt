/*
 * Passes event-logger calls to a Logger looked up by a decoded name, turning each event and its
 * optional parameters into one log line.
 */
package app.device.info

import app.util.log.Logger
import app.router.EventLogger
import com.text.builder.core.StringAppender
import app.util.text.codec.core.StringDecoder
import shared.strings.crypt.codec.TextDecryptor

internal class Reporter : EventLogger {
    override fun logEvent(s: String) {
        // Each call decodes the logger name again and puts a decrypted prefix before the event
        // text.
        Logger.of(StringDecoder.decode(byteArrayOf(), 80)).log(TextDecryptor.decrypt(byteArrayOf(), 177) + s)
    }

    override fun logEventWithParams(s: String, map: Map<String, String>) {
        val logger = Logger.of(StringDecoder.decode(byteArrayOf(), 80))
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 205, builder, s)
        // The map goes in through its toString form and is closed with a bracket.
        logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 3)).append(map).append(']').toString())
    }
}
