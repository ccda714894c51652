package ObserverRegistry.text.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextLookup {
    object Decoder {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    }
    object StringDecoder {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    }
}
