/*
 * Describes a track: id, title and duration are fixed, while artist, album and artwork stay
 * mutable.
 */
package app.media.model

import android.net.Uri

data class MediaItem(
    val mediaId: Long = 0,
    val title: String = "",
    val duration: Long = 0L,
    var artist: String = "",
    var album: String = "",
    var artworkUri: Uri? = null
)
