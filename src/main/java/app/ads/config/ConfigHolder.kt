/*
 * Runs three decode calls in the init block once, on first access to the object, and keeps none of
 * their results.
 */
package app.ads.config

import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.text.TextDecoder

object ConfigHolder {
    init {
        TextDecoder.decode(byteArrayOf(), 147)
        StringDecoder.decode(byteArrayOf(), 137)
        TextDecoder.decode(byteArrayOf(-122, -73), 246)
    }
}
