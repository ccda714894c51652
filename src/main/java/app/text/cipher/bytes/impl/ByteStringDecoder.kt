package app.text.cipher.bytes.impl

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
