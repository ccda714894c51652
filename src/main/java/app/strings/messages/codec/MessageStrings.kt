package app.strings.messages.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageStrings {
    @JvmStatic fun concatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun formatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
