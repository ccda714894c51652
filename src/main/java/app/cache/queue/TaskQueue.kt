/*
 * Holds a ConcurrentLinkedQueue exposed as the public items field, so callers offer and poll
 * elements directly.
 */
package app.cache.queue

import java.util.concurrent.ConcurrentLinkedQueue

class TaskQueue<T> {
    @JvmField
    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(),
                198
            )
        }
    }
}
