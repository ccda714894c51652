package app.sync.base

import app.media.model.DisplayItem
import common.callback.core.api.Consumer2

abstract class SyncJob {

    abstract fun execute(callback: Consumer2<DisplayItem>): Boolean

    abstract fun removeEntries(item: DisplayItem): Boolean
}
