/*
 * Handles a RecyclerView item click by clearing StringStore, ignoring which view or position was
 * tapped.
 */
package app.cleanup.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.databinding.ItemClickListener
import app.storage3.StringStore

object ItemClickDispatcher : ItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        StringStore.clear()
    }
}
