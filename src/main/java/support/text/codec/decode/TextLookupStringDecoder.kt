package support.text.codec.decode

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextLookupStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
