/*
 * Runs four decode calls in the init block once, on first access, and keeps none of their results.
 * The object exposes no members.
 */
package app.ads.config

import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.text.TextDecoder

object MsgConfig {
    init {
        StringDecoder.decode(byteArrayOf(), 117)
        TextDecoder.decode(byteArrayOf(62), 92)
        StringDecoder.decode(byteArrayOf(), 173)
        StringDecoder.decode(byteArrayOf(), 91)
    }
}
