package app.strings.builder

import com.guard.reflect.dispatch.HiddenCalls

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object StringHelpers {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun builderOf(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun paramsOf(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun sendWithParams(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
}
