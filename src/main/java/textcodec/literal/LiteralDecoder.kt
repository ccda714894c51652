package textcodec.literal

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object LiteralDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
