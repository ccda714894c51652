package app.cleanup.log

import cleaner.base.kit.android.tools.log.Logger
import app.util.text.codec.core.StringDecoder

object PairLogger {
    @JvmField val logger = Logger.create(StringDecoder.decode(byteArrayOf(), 181))

    fun logPair(a: String, b: String) {
        logger.log("$a $b")
    }
}
