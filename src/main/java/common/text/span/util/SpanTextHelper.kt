package common.text.span.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object SpanTextHelper {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    @JvmStatic fun startBuilder(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun startLabelBuilder(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
}
