package app.cache.task

import app.cleanup.binding2.DrawableIds
import app.media.model.MediaItem2
import ObserverRegistry.lifecycle.ChangeObserver

/** A list is in selection mode while all its documents are selected; its select-all box shows it. */
class SelectAllObserver(private val fragment: DocumentSortFragment) : ChangeObserver<List<MediaItem2>> {
    override fun onChanged(value: List<MediaItem2>) {
        val documents = fragment.documents
        fragment.inSelectionMode = !documents.isNullOrEmpty() && value.containsAll(documents)
        fragment.binding.selectButton.setBackgroundResource(
            if (fragment.inSelectionMode) DrawableIds.cleanup_box_select_all_selet else DrawableIds.cleanup_box_select_all_nor
        )
    }
}
