/*
 * Forwards each observed id to applySort only when the fragment's documentIds contains it.
 */
package app.cache.task

import ObserverRegistry.lifecycle.ChangeObserver

internal class SelectionObserver(private val selection: DocumentSortFragment) : ChangeObserver<Any?> {
    override fun onChanged(documentId: Any?) {
        // Non-Int values throw ClassCastException.
        val intId = documentId as Int?
        if (selection.documentIds.contains(intId)) {
            selection.applySort(intId!!)
        }
    }
}
