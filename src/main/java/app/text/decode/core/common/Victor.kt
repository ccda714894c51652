package app.text.decode.core.common

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object Victor {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
