/*
 * Builds a lookup name from a byte array, fetches that parameter from ConfigManager and parses it
 * into a lowercased list of strings. For every key in the inherited keys collection, it then
 * stores one of two strings in values, depending on whether the list contains that key. toString
 * renders each key with its label and one of two further strings, chosen by comparing valueOf(key)
 * with a fixed string.
 */
package ads.settings

import app.ads.config.ConfigManager
import java.util.Locale

class AppContextHolder : ClickHandler() {

    init {
        val bytes = byteArrayOf()
        var i = 16
        // Walks from index 16 down to 1, XORing each byte with the byte before it; going downward
        // means each step reads a predecessor that has not been changed yet.
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (218.toByte().toInt() xor bytes[0].toInt()).toByte()
        val raw = ConfigManager.INSTANCE.getParam(String(bytes, Charsets.UTF_8))

        // An empty parameter gives an empty list, so every key receives the second string.
        val setNetList = if (raw.isEmpty()) {
            listOf<String>()
        } else {
            oO0o0000.oO0O00o.oO0O00o.oO0O00o.o00o0O(raw, String::class.java)
                ?.map { it.lowercase(Locale.getDefault()) }
                ?: listOf<String>()
        }

        for (key in keys) {
            values[key] = if (setNetList.contains(key)) {
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 29)
            } else {
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 150)
            }
        }
    }

    override fun toString(): String {
        // Uses joinToString's default separator, and a key with no label is shown under its own
        // name.
        return keys.joinToString { key ->
            val displayName = labels[key] ?: key
            displayName + ":" + if (valueOf(key) == o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 238)) {
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 7)
            } else {
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 24)
            }
        }
    }
}
