/*
 * Singleton logger whose tag is the decoded default value, reachable directly or through DEFAULT.
 */
package app.ads.loader

import app.util.text.codec.core.StringDecoder.decode
import app.log.logger.LogHelper

object DefaultTitle : LogHelper() {
    var defaultTag = decode(byteArrayOf(), 95)
        @JvmStatic get() = field

    override val tag get() = defaultTag

    val DEFAULT: LogHelper get() = this
}
