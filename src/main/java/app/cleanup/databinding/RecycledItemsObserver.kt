package app.cleanup.databinding

import androidx.lifecycle.Observer
import app.gallery.entity.RecycledItem
import com.drakeet.multitype.MultiTypeAdapter

/** The bin's items under the page's key: they become the page's list and what select-all selects. */
internal class RecycledItemsObserver(private val fragment: SelectionFragment) : Observer<List<RecycledItem>> {
    override fun onChanged(value: List<RecycledItem>) {
        fragment.selected.clear()
        fragment.selected.addAll(value)
        val adapter = fragment.binding.recyclerView.adapter as? MultiTypeAdapter ?: return
        adapter.items = ArrayList<Any>(value)
        adapter.notifyDataSetChanged()
    }
}
