package ad.security.builders.cipher.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object BuilderCipher {
    @JvmStatic fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun completeWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
