package app

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringDecryptor {
    object StringCodec {
        object ByteStringDecoder {
            object TextDecoding {
                object ByteTextDecoder {
                    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
                }
            }
            object decoding {
                object ByteTextDecoder {
                    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
                }
            }
        }
    }
    object builder {
        object text {
            object AdUtils {
                @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
            }
        }
    }
}
