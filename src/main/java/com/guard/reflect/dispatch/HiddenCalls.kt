package com.guard.reflect.dispatch

import android.view.View
import app.text.TextDecoder

// Hidden-call stand-in: the called member's name is a hidden string, taken from the bytes as the hidden strings are
// (the decoder stand-ins give an empty string), and called on the target by reflection with the arguments given.
// A name that no member of the target has fails as a reflective lookup fails. Every hidden-call helper hands on here.
object HiddenCalls {
    @JvmStatic fun call(bytes: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? {
        val name = TextDecoder.decode(bytes, key)
        val type = target?.javaClass ?: throw NoSuchMethodException("null.$name")
        val method = type.methods.firstOrNull { it.name == name && it.parameterCount == args.size }
            ?: throw NoSuchMethodException("${type.name}.$name")
        return method.invoke(target, *args)
    }

    @JvmStatic fun callForView(bytes: ByteArray, key: Int, target: Any?, value: Int): View = call(bytes, key, target, value) as View
    @JvmStatic fun callWithInt(bytes: ByteArray, key: Int, target: Any?, value: Int) { call(bytes, key, target, value) }
    @JvmStatic fun invokeReturning(bytes: ByteArray, key: Int, target: Any?, value: Int): View = callForView(bytes, key, target, value)
    @JvmStatic fun invokeWithInt(bytes: ByteArray, key: Int, target: Any?, value: Int) = callWithInt(bytes, key, target, value)
}
