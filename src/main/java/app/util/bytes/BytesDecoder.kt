package app.util.bytes

// Hidden-string stand-in: decodes an array in place, which leaves an emptied array empty.
object BytesDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int) {}
}
