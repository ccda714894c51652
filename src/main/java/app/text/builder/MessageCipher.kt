package app.text.builder

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageCipher {
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendWithFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
}
