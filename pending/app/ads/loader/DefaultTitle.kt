package app.ads.loader

import ObserverRegistry.core.text.codec.StringDecoder.decode
import app.log.logger.LogHelper

object DefaultTitle : LogHelper() {
    var defaultTag = decode(byteArrayOf(), 95)
        @JvmStatic get() = field

    override fun getTag(): String = defaultTag
}
