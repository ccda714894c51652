package com.text.builder.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringAppender {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
