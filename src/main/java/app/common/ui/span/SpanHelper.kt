/*
 * Puts spans on text. highlight colors each keyword's first match in a new SpannableString, and
 * each set method puts one color or style span on the caller's Spannable. The decoded methods
 * append a value and ignore bytes and key.
 */
package app.common.ui.span

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object SpanHelper {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun highlight(text: String, keywords: Array<String>, color: Int): SpannableString {
        val span = SpannableString(text)
        for (word in keywords) {
            // indexOf finds the first match only: in "cat and cat" the word "cat" colors 0 to 3
            // and the second one stays plain; a missing word gives -1 and is skipped.
            val start = text.indexOf(word)
            // The empty check is needed because indexOf("") returns 0, which would add a
            // zero-length span.
            if (word.isNotEmpty() && start >= 0) span.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
    /**
     * setSpan throws IndexOutOfBoundsException when start or end falls outside the text or end is
     * before start.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun setStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    @JvmStatic fun setTextStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    @JvmStatic fun setTypefaceStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
}
