/*
 * Offers builder, span and visibility helpers. appendDecoded adds a value and returns the builder,
 * and the other builder methods return its current text without changing it. The span setters
 * attach a color or style span to a range of a Spannable, and setVisibilityChecked assigns the
 * visibility it receives.
 */
package app.text.helper.outline

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextHelpers {
    /**
     * Returns the builder, so one of the text-returning methods below must finish the chain.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    /**
     * color is an ARGB int; the range must lie within the text with start not after end, as
     * setSpan requires.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    /**
     * Assigns visibility as passed, e.g. View.INVISIBLE hides the view but keeps its layout space.
     */
    @JvmStatic fun setVisibilityChecked(bytes: ByteArray, key: Int, view: View, visibility: Int): Unit = run { view.visibility = visibility }
}
