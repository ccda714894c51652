package app.util.builder.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextBuilders {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun newBuilder(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
}
