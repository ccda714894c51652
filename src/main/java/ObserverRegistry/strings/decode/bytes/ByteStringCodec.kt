package ObserverRegistry.strings.decode.bytes

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object ByteStringCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
