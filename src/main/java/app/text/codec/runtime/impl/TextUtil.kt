/*
 * Groups string helpers and span setters used when producing display text. Byte-and-key lookups
 * return empty text. Builder helpers append their value, if they take one, and return the builder
 * or its text, and concat joins two values in a fresh builder. The span methods attach a
 * ForegroundColorSpan or StyleSpan to a range of a Spannable. The nested StringDecryptor gives the
 * same empty result for a lookup.
 */
package app.text.codec.runtime.impl

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextUtil {
    @JvmStatic fun ByteTextDecoder(bytes: ByteArray, key: Int): String = ""
    /**
     * Appends first, then second, to the caller's builder, so order matters: a builder holding a,
     * with first b and second c, gives abc and keeps that text afterwards.
     */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun byteDecode(bytes: ByteArray, key: Int): String = ""
    /**
     * Uses a new builder, so nothing the caller holds changes; a null argument becomes the text
     * null.
     */
    @JvmStatic fun concat(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()
    @JvmStatic fun dec(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun format(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun get(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun lookup(bytes: ByteArray, key: Int): String = ""
    /**
     * start, end and flags go to Spannable.setSpan unchanged, so they must meet its rules: both
     * offsets within the text and start not after end.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    /**
     * style is a Typeface style constant such as Typeface.BOLD, as StyleSpan expects.
     */
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    object StringDecryptor {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    }
}
