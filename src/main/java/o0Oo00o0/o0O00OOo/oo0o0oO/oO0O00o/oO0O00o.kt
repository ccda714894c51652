package o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o

import app.protect.calls.codec.bridge.MethodBridge
import com.guard.reflect.dispatch.HiddenCalls

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty. Its hidden calls (a
// member of the target named by the bytes) hand on to HiddenCalls, as every hidden-call helper does.
object oO0O00o {
    @JvmStatic fun O00O00(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
    @JvmStatic fun OooooO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun o0000O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun o000OoOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun o0Ooo0O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun o0o0OoOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
    @JvmStatic fun o0oOoO0o(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
    @JvmStatic fun o0oOoo0O(bytes: ByteArray, key: Int, target: Any?): Any? = HiddenCalls.call(bytes, key, target)
    @JvmStatic fun oO0oOOo(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun oOOOoOO0(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun oOOOooo0(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun oo0OO0oO(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
    @JvmStatic fun oo0o00(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun oo0oo(bytes: ByteArray, key: Int, target: Any?): StringBuilder = HiddenCalls.call(bytes, key, target) as StringBuilder
    @JvmStatic fun ooOoO0O(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun oooOOO0o(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()
    @JvmStatic fun ooooO000(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)
}
