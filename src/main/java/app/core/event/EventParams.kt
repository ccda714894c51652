package app.core.event

import com.guard.reflect.dispatch.HiddenCalls

/** Hidden-call helpers of the analytics events: each calls on its target the member whose name the bytes hide. */
object EventParams {
    @Suppress("UNCHECKED_CAST")
    fun createParams(bytes: ByteArray, key: Int, target: Any?) = HiddenCalls.call(bytes, key, target) as HashMap<String, String>

    fun buildParams(bytes: ByteArray, key: Int, target: Any?) = createParams(bytes, key, target)

    fun sendEvent(bytes: ByteArray, key: Int, target: Any?, params: Map<String, String>) {
        HiddenCalls.call(bytes, key, target, params)
    }
}
