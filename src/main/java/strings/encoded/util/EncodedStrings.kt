package strings.encoded.util

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object EncodedStrings {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
