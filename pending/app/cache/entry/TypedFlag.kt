package app.cache.entry

import core.util.text.codec.decoder.StringDecoder
import core.util.ad.helper.AdUtils
import support.text.lookup.table.TextLookup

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
