/*
 * Pairs an integer code with an optional label and value. The data class derives equals, hashCode
 * and copy from all three fields.
 */
package app.model.tagged

data class TaggedValue<T : Any?>(
    val code: Int,
    val label: String? = null,
    val value: T? = null
) {
    /**
     * Appends the code, label and value between helper-made separators; a null label or value is
     * appended as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 4)).append(code)
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 69))
            .append(label).append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 88))
            .append(value)
        return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(byteArrayOf(), 166, builder)
    }

    companion object
}
