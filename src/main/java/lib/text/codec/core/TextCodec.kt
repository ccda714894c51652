package lib.text.codec.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
