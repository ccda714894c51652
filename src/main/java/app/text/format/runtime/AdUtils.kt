package app.text.format.runtime

import com.guard.reflect.dispatch.HiddenCalls
import app.protect.calls.codec.bridge.MethodBridge

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import java.nio.charset.Charset

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty. Its hidden calls (a
// member of the target named by the bytes) hand on to HiddenCalls, as every hidden-call helper does.
object AdUtils {
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendDetail(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendDetailText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendEncoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendLabeledString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendLabeledText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendSubtitle(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendTitle(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun appendTitleText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun applyColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    @JvmStatic fun applyVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int): Unit = run { view.visibility = visibility }
    @JvmStatic fun basicType(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun buildErrorMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildMismatchMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun buildResult(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun buildText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun call(bytes: ByteArray, key: Int, target: Any?, value: Any?) { HiddenCalls.call(bytes, key, target, value) }
    @JvmStatic fun callOnBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun callOnResources(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    @JvmStatic fun checkFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
    @JvmStatic fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun concat(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()
    @JvmStatic fun concatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun decode(bytes: ByteArray, key: Int, data: ByteArray, charset: Charset): String = ""
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeAround(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun decodeBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun decodeSql(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeSqlArgs(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, data: ByteArray, charset: Charset): String = ""
    @JvmStatic fun decodeWithKey(bytes: ByteArray, key: Int, data: ByteArray, charset: Charset): String = ""
    @JvmStatic fun decodeWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun decodeWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun describeTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun describeTagAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun dispatchEvent(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
    @JvmStatic fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    @JvmStatic fun eventParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun fillBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finishSubtitle(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finishTitle(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
    @JvmStatic fun getViewOrNull(bytes: ByteArray, key: Int, target: Any?): Any? = HiddenCalls.call(bytes, key, target)
    @JvmStatic fun invokeOnView(bytes: ByteArray, key: Int, target: Any?, value: Any?) { HiddenCalls.call(bytes, key, target, value) }
    @JvmStatic fun invokeOnWindow(bytes: ByteArray, key: Int, window: Window, value: Int): View = HiddenCalls.callForView(bytes, key, window, value)
    @JvmStatic fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun joinMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
    @JvmStatic fun matchesDecoded(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
    @JvmStatic fun packTime(bytes: ByteArray, key: Int, data: ByteArray, charset: Charset): String = ""
    @JvmStatic fun readBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun report(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
    @JvmStatic fun screenParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun sendEvent(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
    @JvmStatic fun sendTrackedEvent(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
    @JvmStatic fun setAlpha(bytes: ByteArray, key: Int, view: View, alpha: Float): Unit = run { view.alpha = alpha }
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun setEnabledState(bytes: ByteArray, key: Int, view: View, enabled: Boolean): Unit = run { view.isEnabled = enabled }
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    @JvmStatic fun toBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
    @JvmStatic fun track(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun wrapText(builder: StringBuilder, first: Any?, second: Any?): String = builder.append(first).append(second).toString()
    object MessageDecoder {
        @JvmStatic fun decodeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
        @JvmStatic fun decodeMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    }
    object SpanHelper {
        @JvmStatic fun applySystemUi(bytes: ByteArray, key: Int, target: Any?, value: Any?) { HiddenCalls.call(bytes, key, target, value) }
        @JvmStatic fun findChildView(bytes: ByteArray, key: Int, window: Window, value: Int): View = HiddenCalls.callForView(bytes, key, window, value)
        @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(ForegroundColorSpan(color), start, end, flags)
        @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int): Unit = text.setSpan(StyleSpan(style), start, end, flags)
    }
}
