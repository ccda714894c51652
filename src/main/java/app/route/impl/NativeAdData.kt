/*
 * Immutable holder for two Int values with structural equality and hashing, so instances with
 * equal fields are interchangeable as map keys. toString joins StringDecoder-decoded labels with
 * both fields, then AdUtils.decodeInto finishes the text.
 */
package app.route.impl

import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder

class NativeAdData(val first: Int, val second: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdData) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    /**
     * Combines the fields as first * 31 + second; for example (1, 2) gives 33, so equal pairs
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = first
        result = result * 31 + second
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 131)).append(first)
                .append(StringDecoder.decode(byteArrayOf(), 19)).append(second)
        return AdUtils.decodeInto(byteArrayOf(-72), 145, builder)
    }
}
