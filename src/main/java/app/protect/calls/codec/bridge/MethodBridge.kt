package app.protect.calls.codec.bridge

import android.view.View
import com.guard.reflect.dispatch.HiddenCalls

// Hidden-call stand-in: hands each call on to HiddenCalls, which calls the member by its hidden name.
object MethodBridge {
    // A condition whose member can't be found answers false, the empty value, as the decoder stand-ins answer theirs:
    // the caller's branch is not taken (one caller is the App's start, which a thrown lookup would end).
    @JvmStatic fun invokeForBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean =
        try { HiddenCalls.call(bytes, key, value) as Boolean } catch (e: NoSuchMethodException) { false }
    @JvmStatic fun invokeForView(bytes: ByteArray, key: Int, target: Any?, value: Int): View = HiddenCalls.callForView(bytes, key, target, value)
    @JvmStatic fun invokeWithInt(bytes: ByteArray, key: Int, target: Any?, value: Int) = HiddenCalls.callWithInt(bytes, key, target, value)
    @JvmStatic fun invokeOnView(bytes: ByteArray, key: Int, target: Any?, value: Any?) { HiddenCalls.call(bytes, key, target, value) }
}
