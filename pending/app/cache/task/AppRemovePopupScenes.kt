/*
 * Observer that, on each DisplayItem change, copies the view model's entries into the fragment's
 * documents and then toggles three views of the CleanupBinding. With no documents the primary view
 * shows and the other two hide; otherwise the reverse. The empty case also stores, in preferences,
 * a value picked by the display mode. Both cases end by re-applying the sort with the first entry
 * of documentIds.
 */
package app.cache.task

import androidx.lifecycle.Observer
import app.media.model.DisplayItem
import app.main.databinding.layout.CleanupBinding
import app.main.ui.viewmodel.DisplayMode
import app.prefs2.PrefsWriter
import common.text.ByteStringDecoder

class AppRemovePopupScenes<T>(private val fragment: DocumentSortFragment) : Observer<DisplayItem> {
    override fun onChanged(value: DisplayItem) {
        // Reads displayItem from the view model rather than the observed value.
        val list = (fragment.getViewModel() as DisplayMode).displayItem
        fragment.documents = list?.entries
        val docs = fragment.documents
        // Null and empty lists are treated alike; the 0 and 8 passed below are View.VISIBLE and
        // View.GONE.
        if (docs == null || docs.isEmpty()) {
            val mode = (fragment.getViewModel() as DisplayMode).displayMode
            val key = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 143)
            // Modes 2 and 4 each pick their own value, and every other mode falls back to a third.
            val modeValue = when (mode) {
                2 -> ByteStringDecoder.decode(byteArrayOf(), 114)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 48)
                else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
            }
            PrefsWriter.storeValue(key, modeValue)
            ((fragment.getBinding() as CleanupBinding).primaryView).setVisibility(0)
            ((fragment.getBinding() as CleanupBinding).secondaryView).setVisibility(8)
            ((fragment.getBinding() as CleanupBinding).tertiaryView).setVisibility(8)
        } else {
            ((fragment.getBinding() as CleanupBinding).primaryView).setVisibility(8)
            ((fragment.getBinding() as CleanupBinding).secondaryView).setVisibility(0)
            ((fragment.getBinding() as CleanupBinding).tertiaryView).setVisibility(0)
        }
        // Runs in both branches, so every change re-sorts even when there are no documents.
        fragment.applySort(fragment.documentIds[0])
    }
}
