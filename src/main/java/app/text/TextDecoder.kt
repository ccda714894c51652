package app.text

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextDecoder {
    @JvmStatic fun ByteTextDecoder(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun byteStreamToText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
}
