/*
 * Mutable holder pairing a selection flag and a level with media items.
 */
package app.model3

import app.media.model.MediaItem2

data class CleanPlan(
    var selected: Boolean,
    var level: Int,
    var items: List<MediaItem2>
)
