/*
 * Contract for jobs that hand items to a callback and delete an item's entries.
 */
package app.sync.base

import app.media.model.DisplayItem
import io.reactivex.rxjava3.functions.Consumer as Consumer2

abstract class SyncJob {

    abstract fun execute(callback: Consumer2<DisplayItem>): Boolean

    abstract fun removeEntries(item: DisplayItem): Boolean
}
