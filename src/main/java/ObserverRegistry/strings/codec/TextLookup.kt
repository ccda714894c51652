package ObserverRegistry.strings.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextLookup {
    object StringDecoder {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    }
}
