/*
 * Maps a storage category number to a label, and cacheType sends that label as an event through
 * AdUtils with EventDispatcher, placing it in the created params and again under a second key.
 */
package app.common.util

import app.cache.throttle.EventDispatcher
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils

fun getTypeName(cat: Int): String {
    // Only 2 and 4 have their own labels, and any other value, including 0 or a negative, gets the
    // fallback.
    return when (cat) {
        2 -> ByteTextDecoder.decode(byteArrayOf(), 114)
        4 -> ByteTextDecoder.decode(byteArrayOf(), 48)
        else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
    }
}

fun cacheType(cat: Int) {
    val name = getTypeName(cat)
    AdUtils.sendEvent(
        byteArrayOf(),
        192,
        EventDispatcher,
        AdUtils.createParams(byteArrayOf(), 11, name).apply {
            put(ByteTextDecoder.decode(byteArrayOf(), 250), name)
        }
    )
}
