/*
 * Snapshots the menu selection, queues it on a new DownloadScheduler, and for each media item the
 * callback gets, launches a coroutine walking the snapshot.
 */
package app.cache.task

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.cache.ScopeHelper
import app.media.model.AdConsumer
import app.gallery.info.MediaItem
import app.media.model.MediaItem2
import download.queue.DownloadScheduler
import app.menu.selection.MenuSelection

class PageLoader(private val fragment: VideoCleanFragment) : Runnable {
    val cacheTask get() = fragment

    override fun run() {
        try {
            val items = ArrayList<MediaItem2>()
            // Copying into a new list keeps later selection changes out of this batch.
            items.addAll(MenuSelection.instance.selected)
            fragment.scheduler = DownloadScheduler()
            // Reread into a local so the null check and enqueue use the same scheduler.
            val scheduler = fragment.scheduler
            if (scheduler != null) {
                val ctx = fragment.requireActivity()
                val cb = PageLoadCallback(this, items)
                scheduler.enqueueAll(ctx, items, cb)
            }
        } catch (e: Exception) {
        }
    }

    class PageLoadCallback(val fragment: PageLoader, val itemList: List<MediaItem2>) : AdConsumer<MediaItem?> {
        override fun accept(media: MediaItem?) {
            // Each callback starts a fresh iterator over the whole list.
            val iterRef = Ref.ObjectRef<Iterator<MediaItem2>>()
            iterRef.element = itemList.iterator()
            ScopeHelper.launch { RemoveMediaCoroutine(this, iterRef.element, media)() }
        }
    }
}
