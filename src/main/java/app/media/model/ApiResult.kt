/*
 * Carries a numeric result code plus an optional message and payload, all mutable and exposed as
 * plain JVM fields.
 */
package app.media.model

import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

data class ApiResult<T>(
    @JvmField var code: Int,
    @JvmField var message: String? = null,
    @JvmField var data: T? = null
) {
    /**
     * Only code 0 counts as success; message and data are ignored.
     */
    val isSuccess: Boolean get() = code == 0

    override fun toString(): String =
        TextDecoder.decode(byteArrayOf(), 0xB0) +
        code +
        StringDecoder.decode(byteArrayOf(), 0x55) +
        message +
        StringDecoder.decode(byteArrayOf(), 0xA0) +
        data +
        ")"

    companion object
}
