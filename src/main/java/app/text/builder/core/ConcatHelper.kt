package app.text.builder.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object ConcatHelper {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun newBuilder(text: Any?): StringBuilder = StringBuilder().append(text)
}
