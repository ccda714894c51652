/*
 * Builds one-entry parameter maps under a decoded key and defines the constant DEFAULT_INT. The
 * init block runs seven decode calls and discards their results.
 */
package app.ads.config

import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.text.TextDecoder

object ParamUtil{
    /**
     * Because this is a const, its value is inlined where it is used, so reading it does not run
     * the init block.
     */
    const val DEFAULT_INT = 0

    init {
        StringDecoder.decode(byteArrayOf(), 26)
        StringDecoder.decode(byteArrayOf(), 228)
        StringDecoder.decode(byteArrayOf(), 181)
        TextDecoder.decode(byteArrayOf(), 161)
        StringDecoder.decode(byteArrayOf(), 164)
        TextDecoder.decode(byteArrayOf(), 129)
        TextDecoder.decode(byteArrayOf(), 147)
    }

    @JvmStatic
    fun buildParams(value:String): Map<String, String> {
        return mapOf(TextDecoder.decode(byteArrayOf(), 14) to value)
    }
}
