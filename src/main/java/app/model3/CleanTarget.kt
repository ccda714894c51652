/*
 * Mutable record of type, flags, path, name and an optional display-item owner.
 */
package app.model3

import app.media.model.DisplayItem

data class CleanTarget(
    var type: Int = 0,
    var flags: Int = 0,
    var path: String = "",
    var name: String = "",
    var owner: DisplayItem? = null
)
