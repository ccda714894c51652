/*
 * Ends a string-building sequence. All methods but one return the builder's current text without
 * changing it, so the result is whatever earlier appends put there. The exception,
 * appendPartAndValue, appends its value and returns the builder itself, so a finishing call such
 * as finish must follow to get text.
 */
package app.text.builder.impl

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object BuilderDecoder {
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendPartAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    /**
     * This changes the caller's builder: calling it twice with x adds xx, since nothing here
     * resets the builder.
     */
    @JvmStatic fun appendPartAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun buildWithTail(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
