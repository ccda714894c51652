package oOOOOoO0.oOOo0Oo.oO0oO00o.oo0Oo00O

import oOOOOoO0.oO0O00.ooOOo0

/** The app's text size setting: the chosen level (0 small, 1 medium, 2 large), observable in [oO0O00o_4]. */
class oOOo0Oo private constructor() {

    @JvmField
    val oO0O00o_4 = ooOOo0(1)

    /** The current level. */
    fun oO0O00o(): Int = oO0O00o_4.oo0o0oO() ?: 1

    /** The level a seek position stands for. */
    fun o00o0O(which: Int): Int = which.coerceIn(0, 2)

    companion object {
        private val instance: oOOo0Oo = oOOOOoO0.oOOo0Oo.oO0oO00o.oo0Oo00O.oOOo0Oo()

        @JvmStatic
        fun oOOo0Oo(): oOOo0Oo = instance
    }
}
