/*
 * Logs a Boolean passed to this ad callback through LogHelper, appending it to a fixed message
 * under DefaultCacheName.instance.
 */
package app.gdt.sdk

import ObserverRegistry.strings.decode.bytes.ByteStringCodec
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.image.config.DefaultCacheName
import app.log.logger.LogHelper
import app.media.model.AdConsumer

object BooleanLogConsumer : AdConsumer<Any?> {
    override fun accept(value: Any?) {
        // Callers must pass a Boolean; null or any other type makes this cast throw.
        val show = value as Boolean
        LogHelper.info(
            DefaultCacheName.instance,
            ByteStringCodec.decode(byteArrayOf(), 6),

            StringDecoder.ByteTextDecoder(byteArrayOf(), 76) + show
        )
    }
}
