package app.protect.flags.codec

import app.protect.calls.codec.bridge.MethodBridge

// Hidden-call stand-in: hands on to MethodBridge, which calls the member by its hidden name.
object FlagDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
}
