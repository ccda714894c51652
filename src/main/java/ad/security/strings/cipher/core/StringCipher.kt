package ad.security.strings.cipher.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt2(bytes: ByteArray, key: Int): String = ""
}
