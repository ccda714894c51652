/*
 * On a click, the holder's current adapter position becomes the selected index, every row is
 * redrawn to move the mark, and then the listener gets the folder captured at bind time.
 */
package app.gallery.adapter

import android.view.View
import app.gallery.model.FolderInfo

class FolderClickListener(
    private val adapter: FolderAdapter,
    private val folderViewHolder: FolderAdapter.FolderViewHolder,
    private val folder: FolderInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedIndex = folderViewHolder.getAdapterPosition()
        adapter.notifyDataSetChanged()

        val listener = adapter.listener
        listener?.onFolderSelected(folder)
    }
}
