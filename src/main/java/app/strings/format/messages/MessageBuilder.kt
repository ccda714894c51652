package app.strings.format.messages

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageBuilder {
    @JvmStatic fun buildMismatchDetail(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
