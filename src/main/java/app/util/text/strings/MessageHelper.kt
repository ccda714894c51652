package app.util.text.strings

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageHelper {
    @JvmStatic fun concatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun isTrue(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true
}
