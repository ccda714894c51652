package guard.text.cipher.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt3(bytes: ByteArray, key: Int): String = ""
}
