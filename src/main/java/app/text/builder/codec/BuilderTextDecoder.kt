package app.text.builder.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object BuilderTextDecoder {
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
