/*
 * Object whose only work is one oO0O00o.oO0oOO00 call at class initialization.
 */
package app.util.support

import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

object SharedHolder {
    init {
        oO0O00o.oO0oOO00(byteArrayOf(), 203)
    }
}
