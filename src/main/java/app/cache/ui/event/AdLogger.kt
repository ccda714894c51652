package app.cache.ui.event

import app.media.model.DisplayItem

/** Posted on the event bus when a cleaning page changed its item (type 4: documents were deleted). */
data class AdLogger(val type: Int, val item: DisplayItem)
