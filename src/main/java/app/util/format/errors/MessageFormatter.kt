package app.util.format.errors

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageFormatter {
    @JvmStatic fun formatError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun formatErrorWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
