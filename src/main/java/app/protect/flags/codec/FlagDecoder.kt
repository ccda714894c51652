package app.protect.flags.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object FlagDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true
}
