package app.cache.task

import shared.observe.ChangeObserver

internal class SelectionObserver<T>(private val selection: DocumentSortFragment) : ChangeObserver {
    override fun onChanged(documentId: Any) {
        val intId = documentId as Int?
        if (selection.documentIds.contains(intId)) {
            selection.selectDocument(intId)
        }
    }
}
