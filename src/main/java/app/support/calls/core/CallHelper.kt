package app.support.calls.core

import com.guard.reflect.dispatch.HiddenCalls

/** Hidden-call helper: hands on to HiddenCalls. */
object CallHelper {
    @JvmStatic fun call(bytes: ByteArray, key: Int, target: Any?): Any? = HiddenCalls.call(bytes, key, target)
}
