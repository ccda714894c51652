/*
 * Turns a value into builder text with StringBuilder.append(Object), so a null value appends the
 * text null; no method reads its bytes or key argument.
 */
package app.common.strings.core

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringBuilders {
    /**
     * Appends to the caller's builder and returns that same instance, so calls chain on it.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun builderFor(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun builderOf(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun create(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun of(text: Any?): StringBuilder = StringBuilder().append(text)
}
