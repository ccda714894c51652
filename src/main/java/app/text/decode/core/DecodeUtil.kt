package app.text.decode.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object DecodeUtil {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = ""
}
