package o0Oo00o0.o0O00OOo.o00o0O.oO0O00o

// Hidden-string stand-in: decodes nothing, whatever the bytes; the decoded part is always empty.
object oO0O00o {
    @JvmStatic fun oO0O00o(bytes: ByteArray, key: Int): String = ""
    object oO0O00o {
        @JvmStatic fun oO0O00o(bytes: ByteArray, key: Int): String = ""
    }
}
