package support.text.codec.table

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TableDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
