package app.cleanup.databinding

import androidx.lifecycle.Observer
import app.cleanup.confirm.AlbumDialogFragment
import lqd.eh.text.GalleryActivity

/**
 * Pushes each emitted list into the holder's album dialog, creating the dialog on first use.
 */
internal class ListObserver<T>(
    val holder: GalleryActivity
) : Observer<List<T>> {

    override fun onChanged(it: List<T>) {
        if (holder.album == null) {
            holder.album = AlbumDialogFragment()
            holder.album!!.listener = ItemClickHandler(this@ListObserver)
        }

        holder.album?.apply {
            items.clear()
            items.addAll(it as List<app.gallery.info.ReminderState>)
            viewModel.items = items
            viewModel.notifyDataSetChanged()
        }
    }
}
