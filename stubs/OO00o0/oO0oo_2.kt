// Stand-in for a byte-string library class under an obfuscated name (okio's ByteString, renamed): hands on to okio.
// oOOOOoO0.o00o0O = encodeUtf8, oO0oo = md5, o0O0Oooo = hex, oOOo0Oo = base64.
package OO00o0

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

class oO0oo_2(private val bytes: ByteString) {
    fun oO0oo(): oO0oo_2 = oO0oo_2(bytes.md5())
    fun o0O0Oooo(): String = bytes.hex()
    fun oOOo0Oo(): String = bytes.base64()

    companion object oOOOOoO0 {
        fun o00o0O(text: String): oO0oo_2 = oO0oo_2(text.encodeUtf8())
    }
}
