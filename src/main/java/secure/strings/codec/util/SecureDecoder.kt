package secure.strings.codec.util

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object SecureDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
