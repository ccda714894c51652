package app.strings.outline

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringOutlines {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
}
