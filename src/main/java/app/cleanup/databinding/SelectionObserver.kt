package app.cleanup.databinding

import androidx.lifecycle.Observer
import app.gallery.entity.RecycledItem

/** The bin's selection changed: the page keeps the selected items of its list and redraws their check boxes. */
internal class SelectionObserver(private val fragment: SelectionFragment) : Observer<List<RecycledItem>> {
    override fun onChanged(value: List<RecycledItem>) {
        fragment.receiver.clear()
        fragment.receiver.addAll(value.filter { fragment.selected.contains(it) })
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
