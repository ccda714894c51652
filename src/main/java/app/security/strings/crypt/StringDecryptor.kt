package app.security.strings.crypt

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringDecryptor {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
}

@Suppress("FunctionName")
fun String.StringDecryptor(): String = ""
