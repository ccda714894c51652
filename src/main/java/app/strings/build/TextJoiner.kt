/*
 * Each method works on the caller's builder in place, appending any value arguments in order, and
 * leaves any bytes and key unread. appendDecodedAndFlag returns the builder itself for further
 * chaining, while the others return its text.
 */
package app.strings.build

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextJoiner {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecodedAndFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedThenText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendDecodedWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendEnding(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    /**
     * First, then second, are added, so the result is the builder's earlier text followed by both
     * values.
     */
    @JvmStatic fun appendTextAndChar(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
