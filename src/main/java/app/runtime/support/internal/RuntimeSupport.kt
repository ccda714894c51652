package app.runtime.support.internal

import com.guard.reflect.dispatch.HiddenCalls

/** Hidden-call helper: calls on the target the member whose name the bytes hide. */
object RuntimeSupport {
    fun resolve(bytes: ByteArray, key: Int, target: Any?): Any? = HiddenCalls.call(bytes, key, target)
}
