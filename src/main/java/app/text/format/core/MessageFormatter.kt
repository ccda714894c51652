package app.text.format.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageFormatter {
    @JvmStatic fun buildError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun decodeTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
