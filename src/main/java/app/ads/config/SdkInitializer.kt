/*
 * Runs two decode calls once, on first access to this member-less object, and discards both
 * results.
 */
package app.ads.config

import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.text.TextDecoder

object SdkInitializer {
    init {
        TextDecoder.decode(byteArrayOf(), 89)
        StringDecoder.decode(byteArrayOf(), 5)
    }
}
