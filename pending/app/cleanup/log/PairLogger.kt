package app.cleanup.log

import app.util.log.Logger
import support.text.codec.strings.StringDecoder

object PairLogger {
    @JvmField val logger = Logger.create(StringDecoder.decode(byteArrayOf(), 181))

    fun logPair(a: String, b: String) {
        logger.log("$a $b")
    }
}
