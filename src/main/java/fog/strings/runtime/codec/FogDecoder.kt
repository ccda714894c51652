package fog.strings.runtime.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object FogDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
}
