/*
 * Runs two decode calls once, when the object is first accessed, and discards both results.
 */
package app.ads.config

import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder

object ConfigCacheHolder {
    init {
        StringDecoder.decode(byteArrayOf(), 208)
        StringDecoder.decode(byteArrayOf(), 222)
    }
}
