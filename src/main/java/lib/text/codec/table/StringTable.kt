package lib.text.codec.table

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringTable {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
