package strguard.runtime.codec.keyed

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object KeyedStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
