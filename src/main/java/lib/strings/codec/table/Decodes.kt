package lib.strings.codec.table

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object Decodes {
    @JvmStatic fun decodesString(bytes: ByteArray, key: Int): String = ""
}
