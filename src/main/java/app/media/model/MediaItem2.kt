/*
 * Describes one media entry by title, type, offset, artist, album, duration, position, path, an
 * optional MediaItem owner, rating, Uri and tag. Equality and hashing cover all twelve fields,
 * while toString prints only some of them.
 */
package app.media.model

import android.net.Uri
import app.gallery.info.MediaItem
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

class MediaItem2(
    var title: String = "",
    var mediaType: Int = 0,
    var offset: Int = 0,
    var artist: String = "",
    var album: String = "",
    var duration: Long = 0L,
    var position: Long = 0L,
    var path: String = "",
    var owner: MediaItem? = null,
    var rating: Int = -1,
    var uri: Uri? = null,
    var tag: String = ""
) {
    /**
     * Returns the owner property itself, so it reads null whenever owner is unset.
     */
    val media get() = owner

    // the junk category the entry is listed under
    val sortOrder: Int get() = mediaType

    /**
     * Joins decoded separators with title, mediaType, offset, artist, album, position and path.
     * Duration, owner, rating, uri and tag do not appear, so items that differ only in those
     * fields print the same.
     */
    override fun toString(): String =
        TextDecoder.decode(byteArrayOf(), 0x4E) +
        title +
        StringDecoder.decode(byteArrayOf(), 0x4C) +
        mediaType +
        StringDecoder.decode(byteArrayOf(), 0xD5) +
        offset +
        StringDecoder.decode(byteArrayOf(), 0x46) +
        artist +
        TextDecoder.decode(byteArrayOf(), 0xDC) +
        album +
        TextDecoder.decode(byteArrayOf(), 0x70) +
        position +
        StringDecoder.decode(byteArrayOf(), 0x4E) +
        path

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is MediaItem2) {
            if (
                title != other.title ||
                mediaType != other.mediaType ||
                offset != other.offset ||
                artist != other.artist ||
                album != other.album ||
                duration != other.duration ||
                position != other.position ||
                path != other.path ||
                owner != other.owner ||
                rating != other.rating ||
                uri != other.uri ||
                tag != other.tag
            ) {
                false
            } else {
                true
            }
        } else {
            false
        }

    /**
     * Folds each field in declaration order by multiplying by 31. Int fields are added directly,
     * and a null owner or uri adds 0. For example, after title's hash h, a mediaType of 2 gives
     * h*31+2.
     */
    override fun hashCode(): Int {
        var tmp = title.hashCode()
        tmp = tmp * 0x1F + mediaType
        tmp = tmp * 0x1F + offset
        tmp = tmp * 0x1F + artist.hashCode()
        tmp = tmp * 0x1F + album.hashCode()
        tmp = tmp * 0x1F + duration.hashCode()
        tmp = tmp * 0x1F + position.hashCode()
        tmp = tmp * 0x1F + path.hashCode()
        tmp = tmp * 0x1F + (owner?.hashCode() ?: 0)
        tmp = tmp * 0x1F + rating
        tmp = tmp * 0x1F + (uri?.hashCode() ?: 0)
        return tmp * 0x1F + tag.hashCode()
    }
}
