package app

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextUtil {
    object StringDecryptor {
        object StringCodec {
            object ByteStringDecoder {
                @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
                object StringDecoder {
                    @JvmStatic fun ByteTextDecoder(bytes: ByteArray, key: Int): String = ""
                    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
                    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
                    object ByteTextDecoder {
                        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
                    }
                }
            }
            object StringDecoder {
                @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
            }
        }
        object builder {
            object append {
                object DecodedAppender {
                    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
                }
            }
        }
    }
    object format {
        object codec {
            object AdUtils {
                @JvmStatic fun appendTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
            }
        }
    }
    object tags {
        object format {
            object AdUtils {
                @JvmStatic fun decodeTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
                @JvmStatic fun decodeTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
            }
        }
    }
    object check {
        object path {
            object AdUtils {
                /** Whether a media row's file path names a file on storage. */
                @JvmStatic fun isValidPath(path: String): Boolean = java.io.File(path).exists()
            }
        }
    }
}
