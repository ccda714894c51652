/*
 * Starts a permission request for one set of permission names through a builder chain taken from
 * the given requireActivity object. The caller's callback is wrapped in Callback2 and passed on
 * together with two fixed values.
 */
package app.camera.image

import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2

object AdInitStateHolder {

    init {
        // Runs once, the first time AdInitStateHolder is accessed, before the body of any start
        // call.
        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 173)
    }

    fun start(
        requireActivity: oOo0o0oO_2,
        permissions: Array<String>,
        otherPermissions: Array<String> = arrayOf(),
        callback: (Any) -> Unit
    ) {
        // Copies permissions into a new array so the spread below passes each name as its own
        // vararg element.
        val allPermissions = mutableListOf(*permissions).toTypedArray()

        o0Oo00o0.o0OO00o.oO0O00o.oOOOoOO(requireActivity)
            .oOOo0Oo(*allPermissions)
            .oooO0Ooo(
                Callback2(callback),
                o000oo0.oO0O00o.oO0O00o.oOOOoOO.oOOo0Oo.oO0O00o.o0Oo00o0_4,
                o000oo0.oO0O00o.oO0O00o.oOOOoOO.oOOo0Oo.oO0O00o.o00o0O
            )
    }
}
