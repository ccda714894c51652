/*
 * Pairs a MediaFolder with an integer position that defaults to 100; equality and hashing cover
 * both fields.
 */
package app.media.model

import app.text.builder.codec.BuilderTextDecoder
import app.text.TextDecoder

class PlaylistEntry(
    var position: Int = 100,
    var item: MediaFolder? = null
) {
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is PlaylistEntry) {
            if (position != other.position || item != other.item) false else true
        } else {
            false
        }

    override fun hashCode(): Int {
        var tmp = position
        // Starts from position and folds in the folder's hash with 31; the default position 100
        // with a null item gives 3100.
        return tmp * 0x1F + (item?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 0xB5)).append(position)
            .append(TextDecoder.decode(byteArrayOf(), 0x9C)).append(item)
        return BuilderTextDecoder.appendAndBuild(byteArrayOf(), 0xB9, builder)
    }
}
