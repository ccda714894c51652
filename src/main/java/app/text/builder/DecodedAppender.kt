/*
 * Appends a caller's value to a StringBuilder and hands back either that same builder, for further
 * chaining, or its finished text. The builder is changed in place, so several calls on one builder
 * pile up their values in call order. The bytes and key arguments have no effect on what is
 * returned.
 */
package app.text.builder

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object DecodedAppender {
    /**
     * Returns the builder it was given, so a caller can chain more appends; a null value is
     * written as the four characters null by StringBuilder.append(Any?).
     */
    @JvmStatic fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    /**
     * This overload has no value: it leaves the builder untouched and only reads its text, e.g. a
     * builder holding ab yields ab.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendWithPrefix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendWithSeparator(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
}
