package app.util

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextParser {
    @JvmStatic fun getText(bytes: ByteArray, key: Int): String = ""
}
