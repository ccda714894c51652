package app.protect.calls.codec.bridge

import android.view.View
import android.view.Window

// Hidden-call stand-in: the called method's name is a hidden string and stays hidden; each call does what its
// caller's use of the result shows, as the hidden-string stand-ins do.
object MethodBridge {
    @JvmStatic fun invokeForBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true
    @JvmStatic fun invokeForView(bytes: ByteArray, key: Int, window: Window, value: Int): View = window.decorView
    @JvmStatic fun invokeWithInt(bytes: ByteArray, key: Int, target: Any?, value: Int): Unit = Unit
    @JvmStatic fun invokeOnView(bytes: ByteArray, key: Int, target: Any?, value: Any?): Unit = Unit
}
