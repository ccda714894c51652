/*
 * Mutable record that is enabled by default, with a label, a Long id and a nullable MediaItem2
 * list.
 */
package app.model3

import app.media.model.MediaItem2

data class Profile(
    var enabled: Boolean = true,
    var label: String = "",
    var id: Long = 0L,
    var items: List<MediaItem2>? = null,
)
