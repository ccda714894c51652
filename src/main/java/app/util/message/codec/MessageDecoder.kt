package app.util.message.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageDecoder {
    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildValueMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
