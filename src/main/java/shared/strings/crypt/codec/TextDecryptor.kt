package shared.strings.crypt.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextDecryptor {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
}
