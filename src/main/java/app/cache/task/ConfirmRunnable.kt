/*
 * Installs a new DownloadScheduler as the fragment's cleanHelper and enqueues the current
 * MenuSelection items with a ConfirmCallback holding the same list. Any exception, including
 * requireActivity throwing on a detached fragment, is caught and ends the run.
 */
package app.cache.task

import download.queue.DownloadScheduler
import app.menu.selection.MenuSelection
import app.media.model.MediaItem2

class ConfirmRunnable(val selectionFragment: ImgCleanFragment) : Runnable {

    override fun run() {
        try {
            // Copying gives the scheduler and callback a list that later changes to the shared
            // selection do not alter.
            val selected = arrayListOf<MediaItem2>().apply {
                addAll(MenuSelection.getInstance().selected)
            }
            selectionFragment.cleanHelper = DownloadScheduler()
            selectionFragment.cleanHelper?.let { scheduler ->
                val activity = selectionFragment.requireActivity()
                scheduler.enqueueAll(activity, selected, ConfirmCallback<Any?>(this, selected))
            }
        } catch (e: Exception) {
        }
    }
}
