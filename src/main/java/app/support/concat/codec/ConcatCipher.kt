package app.support.concat.codec

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object ConcatCipher {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun begin(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
