package app.cache.task

import download.queue.DownloadScheduler
import app.menu.selection.MenuSelection

class ConfirmRunnable(val selectionFragment: HomeFragment) : Runnable {

    override fun run() {
        try {
            val selected = arrayListOf<Any?>().apply {
                addAll(MenuSelection.getInstance().selected)
            }
            selectionFragment.downloadScheduler = DownloadScheduler()
            selectionFragment.downloadScheduler?.let { scheduler ->
                val activity = selectionFragment.requireActivity()
                scheduler.enqueueAll(activity, selected, ConfirmCallback<Any?>(this, selected))
            }
        } catch (e: Exception) {
        }
    }
}
