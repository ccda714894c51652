package app.util.strings.format

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageFormatter {
    @JvmStatic fun composeWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun composeWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
