package app.text.builder.appender

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object DecodeAppender {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
}
