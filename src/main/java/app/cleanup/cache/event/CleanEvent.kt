package app.cleanup.cache.event

import app.media.model.DisplayItem

/** Posted on the event bus when a bin page removed entries: [type] the page's kind, [item] what it holds now. */
data class CleanEvent(val type: Int, val item: DisplayItem)
