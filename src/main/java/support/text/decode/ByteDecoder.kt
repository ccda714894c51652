package support.text.decode

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
