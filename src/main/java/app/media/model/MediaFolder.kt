/*
 * Groups a list of DisplayItem entries with an AppRemovePopupScenes owner and a timestamp.
 * Equality and hashing use all three fields, so equal folders land together in hash-based
 * collections.
 */
package app.media.model

import app.text.builder.codec.BuilderTextDecoder
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

class MediaFolder(
    var owner: AppRemovePopupScenes? = null,
    var timestamp: Long = 0L,
    var items: MutableList<DisplayItem>? = null
) {
    /**
     * Two folders are equal only when owner, timestamp and items all match.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is MediaFolder) {
            if (
                owner != other.owner ||
                timestamp != other.timestamp ||
                items != other.items
            ) {
                false
            } else {
                true
            }
        } else {
            false
        }

    /**
     * Seeds with owner's hash, or 0 when null, then folds in timestamp and items by multiplying by
     * 31. For example, a null owner, timestamp 5 and null items give 5*31 = 155.
     */
    override fun hashCode(): Int {
        var tmp = owner?.hashCode() ?: 0
        tmp = tmp * 0x1F + timestamp.hashCode()
        return tmp * 0x1F + (items?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 0x2B)).append(owner)
            .append(TextDecoder.decode(byteArrayOf(), 0x81)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 0xD8)).append(items)
        return BuilderTextDecoder.appendAndBuild(byteArrayOf(), 0x55, builder)
    }
}
