package com.util.reflect.call

import android.view.View
import com.guard.reflect.dispatch.HiddenCalls

/** Hidden-call helper: hands on to HiddenCalls. */
object MethodInvoker {
    @JvmStatic fun invokeForResult(bytes: ByteArray, key: Int, target: Any?, value: Int): View = HiddenCalls.callForView(bytes, key, target, value)
    @JvmStatic fun invokeVoid(bytes: ByteArray, key: Int, target: Any?, value: Int) = HiddenCalls.callWithInt(bytes, key, target, value)
}
