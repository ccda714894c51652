/*
 * Mutable options bundle with value equality over all four fields; hashCode mirrors that equality
 * and toString prints each field between decoded separators.
 */
package app.options

import app.util.text.codec.core.StringDecoder
import app.api.model.CleanDbRecord
import app.text.format.runtime.AdUtils
import app.security.strings.crypt.StringDecryptor

class CacheOptions(
    @JvmField var label: String = "",
    @JvmField var enabled: Boolean = false,
    @JvmField var filter: CleanDbRecord? = null,
    @JvmField var forced: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // filter uses CleanDbRecord's equals, which that class does not override, so two distinct
        // records with equal fields count as unequal.
        if (other !is CacheOptions) return false
        return label == other.label && enabled == other.enabled &&
                filter == other.filter && forced == other.forced
    }

    /**
     * Example: label "", enabled true, filter null and forced false give 0, then (0 + 1) * 31 =
     * 31, then 31 * 31 = 961, plus 0 = 961.
     */
    override fun hashCode(): Int {
        var result = label.hashCode() * 31
        result = (result + (if (enabled) 1 else 0)) * 31
        result = (result + (filter?.hashCode() ?: 0)) * 31
        return result + (if (forced) 1 else 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decode(byteArrayOf(), 255)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 241)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 157)).append(filter)
            .append(StringDecoder.decode(byteArrayOf(), 212)).append(forced)
        return AdUtils.finishWithDecoded(byteArrayOf(), 155, builder)
    }
}
