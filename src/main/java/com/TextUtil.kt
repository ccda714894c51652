package com

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextUtil {
    object StringDecryptor {
        object StringCodec {
            object ByteStringDecoder {
                object ByteTextDecoder {
                    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
                }
                object StringDecoder {
                    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
                }
            }
        }
    }
}
