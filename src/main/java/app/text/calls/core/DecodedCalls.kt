package app.text.calls.core

/** Event helpers called with a hidden-string key: the tree's own helpers of the same form. */
object DecodedCalls {
    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(bytes, key, value)

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, target: Any?, params: Any?) =
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(bytes, key, target, params)
}
