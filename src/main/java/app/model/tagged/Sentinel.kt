/*
 * A marker type whose instances are all equal to one another and share hash 0, so any Sentinel
 * matches any other in equals checks and as a map key.
 */
package app.model.tagged

class Sentinel {
    override fun equals(other: Any?): Boolean {
        return this === other || other is Sentinel
    }

    override fun hashCode(): Int {
        return 0
    }

    /**
     * Builds its text from helper output and the literal false.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 121))
        builder.append(false)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0o0OoOO(byteArrayOf(), 253, builder, null)
        return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 53, builder)
    }
}
