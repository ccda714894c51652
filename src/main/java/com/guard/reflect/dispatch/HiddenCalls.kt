package com.guard.reflect.dispatch

import android.view.View
import android.view.Window

// Hidden-call stand-in: the called member's name is a hidden string that it does not decode; it makes the call
// that its arguments show (the window's decor view; the view's system UI flags).
object HiddenCalls {
    @JvmStatic fun callForView(bytes: ByteArray, key: Int, window: Window, value: Int): View = window.decorView
    @JvmStatic fun callWithInt(bytes: ByteArray, key: Int, view: View, value: Int): Unit = run { view.systemUiVisibility = value }
    @JvmStatic fun invokeReturning(bytes: ByteArray, key: Int, window: Window, value: Int): View = callForView(bytes, key, window, value)
    @JvmStatic fun invokeWithInt(bytes: ByteArray, key: Int, view: View, value: Int) = callWithInt(bytes, key, view, value)
}
