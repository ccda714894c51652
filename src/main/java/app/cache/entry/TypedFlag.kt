/*
 * Pairs an integer type with a Boolean-producing lambda, and builds its text form through the
 * project's decode, lookup and finish helpers.
 */
package app.cache.entry

import app.util.text.codec.core.StringDecoder
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

data class TypedFlag(
    val type  : Int,
    val value : () -> Boolean
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(type)
            .append(TextLookup.lookup(byteArrayOf(), 213)).append(value)
        return AdUtils.finishString(byteArrayOf(126), 87, builder)
    }
}
