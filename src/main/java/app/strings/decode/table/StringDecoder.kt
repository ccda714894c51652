package app.strings.decode.table

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
