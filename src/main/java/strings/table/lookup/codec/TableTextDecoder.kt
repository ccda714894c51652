package strings.table.lookup.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TableTextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
