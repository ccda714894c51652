/*
 * Supplies builder and display helpers. Overloads without a value return the builder's text as it
 * stands, overloads with a value append it first, and appendWithSuffix appends two values in
 * order. displayMetrics reads the metrics of the Resources it is given, and setColorSpan colors a
 * range of a Spannable.
 */
package app.text.util.builder

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringHelper {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    /**
     * Appends, then returns the whole text, so earlier content stays in front of value.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    /**
     * Returns the builder rather than text, so it can be chained before a text-returning overload.
     */
    @JvmStatic fun appendDecodedFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    /**
     * With a builder holding n=, first 1 and second px, this returns n=1px and leaves that text in
     * the builder.
     */
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()
    @JvmStatic fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    /**
     * The range and flags go to setSpan unchanged; start must not be after end, and both must lie
     * within the text.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
}
