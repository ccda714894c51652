package common.text

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object EncodedText {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
