package app.ads.config

import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import util.text.codec.bytes.TextDecoder

object SdkInitializer {
    init {
        TextDecoder.decode(byteArrayOf(), 89)
        StringDecoder.decode(byteArrayOf(), 5)
    }
}
