package app.clean.tencent.event

import app.media.model.DisplayItem

/** A category's scanned junk, posted to the WeChat/QQ clean screen. */
class CleanupEvent(val type: Int, val media: DisplayItem)
