package app.util.view.builder

import app.protect.calls.codec.bridge.MethodBridge

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object TextHelper {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun builderOf(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun isTrue(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
    @JvmStatic fun newBuilder(bytes: ByteArray, key: Int, text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun newEventParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun setTextStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
}
