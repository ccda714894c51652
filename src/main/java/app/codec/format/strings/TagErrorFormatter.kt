package app.codec.format.strings

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TagErrorFormatter {
    @JvmStatic fun formatTagError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun formatTagErrorLong(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
