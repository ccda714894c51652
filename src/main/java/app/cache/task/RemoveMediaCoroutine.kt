/*
 * On the main dispatcher, consumes the selected-item iterator and handles each item whose owner
 * title matches the target media. For each match it subtracts the item's position from the display
 * item's timestamp, removes the item from its entries, republishes the display item, deselects the
 * item and posts a CleanupItem event. Once the loop ends, the cache task is told that removal
 * finished. With a null target nothing is removed, but that final call still runs.
 */
package app.cache.task

import app.menu.selection.MenuSelection
import app.cleanup.model.CleanupItem
import app.cache.task.PageLoader.PageLoadCallback
import app.gallery.info.MediaItem
import app.media.model.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 删除选中媒体的协程
 */
class RemoveMediaCoroutine(
    private val owner: PageLoadCallback,
    private val selectedItems: Iterator<MediaItem2>,
    private val targetMedia: MediaItem?,
) {
    /**
     * The iterator is consumed here, so a second invoke sees no items.
     */
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        while (selectedItems.hasNext()) {
            val item = selectedItems.next()
            targetMedia?.run {
                if (this.title == item.owner!!.title) {
                    val displayItem = VideoCleanFragment.getViewModel(owner.fragment.cacheTask).displayItem
                    if (displayItem != null) {
                        // For example, timestamp 500 with item position 120 leaves 380.
                        displayItem.timestamp = displayItem.timestamp!! - item.position
                    }
                    (displayItem!!.entries as MutableCollection<MediaItem2>).remove(item)
                    VideoCleanFragment.getViewModel(owner.fragment.cacheTask).displayItemLiveData.o0oOo(displayItem)
                    MenuSelection.getInstance().deselect(item)
                    EventBus.getDefault().post(CleanupItem(2, VideoCleanFragment.getViewModel(owner.fragment.cacheTask).displayItem!!))
                }
            }
        }
        // This runs even when no selected item matched.
        owner.fragment.cacheTask.onMediaRemoved()
    }
}
