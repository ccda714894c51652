package app.protect.checks

import app.protect.calls.codec.bridge.MethodBridge

// Hidden-call stand-in: hands on to MethodBridge, which calls the member by its hidden name.
object EncodedCheck {
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
}
