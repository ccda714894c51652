package app.cache.task

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.cache.ScopeHelper
import app.media.model.AdConsumer
import app.gallery.info.MediaItem
import download.queue.DownloadScheduler
import app.menu.selection.MenuSelection

class PageLoader(private val fragment: VideoCleanFragment) : Runnable {
    override fun run() {
        try {
            val items = ArrayList<MediaItem>()
            items.addAll(MenuSelection.instance().selectedItems)
            fragment.scheduler = DownloadScheduler()
            val scheduler = fragment.scheduler
            if (scheduler != null) {
                val ctx = fragment.requireActivity()
                val cb = PageLoadCallback(this, items)
                scheduler.enqueueAll(ctx, items, cb)
            }
        } catch (e: Exception) {
        }
    }

    class PageLoadCallback(private val outer: PageLoader, val itemList: List<MediaItem>) : AdConsumer<MediaItem> {
        override fun accept(media: MediaItem) {
            val iterRef = Ref.ObjectRef<Iterator<MediaItem>>()
            iterRef.element = itemList.iterator()
            ScopeHelper.launch(RemoveMediaCoroutine(this, iterRef, media, null))
        }
    }
}
