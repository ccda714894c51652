package app.util.text.strings

import app.protect.calls.codec.bridge.MethodBridge

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object MessageHelper {
    @JvmStatic fun concatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun isTrue(bytes: ByteArray, key: Int, value: Any?): Boolean = MethodBridge.invokeForBoolean(bytes, key, value)
}
