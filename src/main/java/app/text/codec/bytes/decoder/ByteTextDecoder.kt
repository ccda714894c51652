package app.text.codec.bytes.decoder

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object ByteTextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun dryBatch(bytes: ByteArray, key: Int): String = ""
}
