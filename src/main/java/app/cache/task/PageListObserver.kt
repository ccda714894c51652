package app.cache.task

import app.media.model.DisplayItem
import ObserverRegistry.lifecycle.ChangeObserver

/** The scanned documents reach a list: it keeps them and shows them in the sort it has picked (else its first). */
class PageListObserver(private val fragment: DocumentSortFragment) : ChangeObserver<DisplayItem?> {
    override fun onChanged(value: DisplayItem?) {
        fragment.documents = value?.entries
        val picked = fragment.viewModel.requestLive.value ?: fragment.viewModel.currentSort
        fragment.applySort(if (fragment.documentIds.contains(picked)) picked else fragment.documentIds[0])
    }
}
