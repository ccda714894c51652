package app.strings.tags.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TagStrings {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
