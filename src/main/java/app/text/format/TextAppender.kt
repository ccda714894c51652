package app.text.format

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextAppender {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
}
