package app.guard.calls.core

import com.guard.reflect.dispatch.HiddenCalls

/** Hidden-call helper: hands on to HiddenCalls. */
object CallInvoker {
    @JvmStatic fun callWithInt(bytes: ByteArray, key: Int, target: Any?, value: Int) = HiddenCalls.callWithInt(bytes, key, target, value)
}
