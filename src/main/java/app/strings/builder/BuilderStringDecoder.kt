package app.strings.builder

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object BuilderStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
