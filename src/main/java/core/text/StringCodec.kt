package core.text

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    object ByteStringDecoder {
        object StringDecoder {
            @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
        }
    }
}
