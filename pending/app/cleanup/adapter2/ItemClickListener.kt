/*
 * Click handler that toggles one media item in the shared menu selection, then redraws its row.
 */
package app.cleanup.adapter2

import android.view.View
import app.menu.selection.MenuSelection
import app.media.model.MediaItem2

class ItemClickListener(val holder: CleanupDocumentAdapter.DocumentViewHolder,
                        val item: MediaItem2) : View.OnClickListener {
    override fun onClick(view: View?) {
        MenuSelection.getInstance().toggleSelection(item)
        // Uses the holder's position from the latest layout, so the redrawn row is the clicked
        // one.
        holder.adapter.hostAdapter().notifyItemChanged(holder.layoutPosition)
    }
}
