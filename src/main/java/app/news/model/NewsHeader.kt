/*
 * Mutable value type holding three strings. Equality and hashing both cover key, value and extra,
 * so two headers match exactly when all three fields are equal.
 */
package app.news.model

import core.text.StringCodec
import app.strings.builder.core.TextBuilderUtil
import app.text.codec.runtime.impl.TextUtil

class NewsHeader(@JvmField var key: String, @JvmField var value: String, @JvmField var extra: String) {

    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        return this === other
                || (other is NewsHeader
                && key == other.key
                && value == other.value
                && extra == other.extra
                )
    }

    /**
     * Combines the three field hashes with the usual factor of 31, so equal headers always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    /**
     * Appends the decoded labels around the three field values, then lets TextBuilderUtil.build
     * produce the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextUtil.decode(byteArrayOf(), 10))
            .append(key)
            .append(TextUtil.decode(byteArrayOf(), 93)).append(value)
            .append(StringCodec.decode(byteArrayOf(), 72)).append(extra)
        return TextBuilderUtil.build(byteArrayOf(0x11), 56, builder)
    }

}
