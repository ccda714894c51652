/*
 * Pairs a cleanup type code with a media entry. Equality and hashing both use both fields, so
 * items match only when type and media match.
 */
package app.cleanup.model

import app.media.model.DisplayItem as MediaEntry
import com.strings.builder.impl.BuilderCodec
import app.text.TextDecoder

class CleanupItem(
        var type: Int,
        var media: MediaEntry) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CleanupItem -> false
        type != other.type -> false
        media != other.media -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = type
        // For type 2 this gives 31 * 2 + media hash, which is 62 plus the media hash.
        result = 31 * result + media.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 40)).append(type)
                .append(TextDecoder.decode(byteArrayOf(), 50)).append(media)
        return BuilderCodec.appendAndBuild(byteArrayOf(-88), 129, builder)
    }


}
