package app.lottery.animation

object EmptyHolder {

    init {
        // Decoded once when the object loads; the result is not kept.
        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 250)
    }
}
