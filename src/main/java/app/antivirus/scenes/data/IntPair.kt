/*
 * Holds two integers as a value type whose equality compares both fields.
 */
package app.antivirus.scenes.data

import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

data class IntPair(val first: Int, val second: Int) {
    override fun toString(): String {
        // Decoded pieces wrap first and second, and AdUtils.finish-style completion via
        // AdUtils.complete turns the builder into the result.
        val builder = StringBuilder()
            .append(TextUtil.decode(byteArrayOf(), 114))
            .append(first)
            .append(TextLookup.decode(byteArrayOf(), 141))
            .append(second)
        return AdUtils.complete(byteArrayOf(), 217, builder)
    }
}
