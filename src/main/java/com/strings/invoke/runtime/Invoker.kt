package com.strings.invoke.runtime

import com.guard.reflect.dispatch.HiddenCalls

/** Hidden-call helper: each call hands on to [HiddenCalls] (the member's name is a hidden string). */
object Invoker {
    @JvmStatic fun readValue(bytes: ByteArray, key: Int, target: Any?): Any? = HiddenCalls.call(bytes, key, target)
    @JvmStatic fun appendValue(bytes: ByteArray, key: Int, target: Any?, value: Any?): Any? = HiddenCalls.call(bytes, key, target, value)
    @JvmStatic fun finish(bytes: ByteArray, key: Int, target: Any?): String = HiddenCalls.call(bytes, key, target) as String
    @JvmStatic fun openBuilder(bytes: ByteArray, key: Int, target: Any?): StringBuilder = HiddenCalls.call(bytes, key, target) as StringBuilder
}
