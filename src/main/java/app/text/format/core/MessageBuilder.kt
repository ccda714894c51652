/*
 * Builds message text by appending one value to a caller's builder and returning the builder's
 * full text. Every method here has that same effect, so text already in the builder stays as a
 * prefix. With a builder holding x= and the value 5, any of them returns x=5 and leaves x=5 in the
 * builder.
 */
package app.text.format.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageBuilder {
    /**
     * The builder is changed in place; if it is reused for a second message, the first message's
     * text carries over unless the caller clears it.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    /**
     * Returns the whole builder, not just the appended part, so callers that want only the value's
     * text must start with an empty builder.
     */
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun compose(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun composeWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun formatMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun formatTagMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
