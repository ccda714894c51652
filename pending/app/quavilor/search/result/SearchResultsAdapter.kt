/*
 * Shows SearchKeyItem rows in a list and passes the tapped row's item to the consumer given at
 * construction; each view holder is the click listener of its own row.
 */
package app.quavilor.search.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.adapter.BaseAdapter
import app.common.util.function.Consumer
import app.quavilor.databinding.QuavilorItemSearchKeysBinding
import app.lib.base.mvvm.core.adapter.BaseViewHolder

class SearchResultsAdapter(
    private val onItemClick: Consumer<SearchKeyItem>
) : BaseAdapter<SearchKeyItem, SearchResultsAdapter.SearchResultViewHolder>() {

    inner class SearchResultViewHolder(
        binding: QuavilorItemSearchKeysBinding
    ) : BaseViewHolder<SearchKeyItem, QuavilorItemSearchKeysBinding>(binding), View.OnClickListener {

        override fun bind(item: SearchKeyItem, position: Int) {
            bindItem(item)
        }

        fun bindItem(item: SearchKeyItem) {
            binding.item = item
            binding.itemContainer.setOnClickListener(this)
            binding.ooOoO0O()
        }

        override fun onClick(v: View?) {
            // 直接从binding中拿对象
            binding.item?.let {
                onItemClick.accept(it)
            }
        }
    }

    override fun bindViewHolder(holder: SearchResultViewHolder, data: SearchKeyItem) {
        // setupViewHolder runs before the row data is set, so its work on the holder is already
        // done when bindItem runs.
        setupViewHolder(holder)
        holder.bindItem(data)
    }

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): SearchResultViewHolder {
        // Passing false leaves attaching the row to the list; container only supplies the root's
        // layout params.
        val binding = QuavilorItemSearchKeysBinding.inflate(inflater, container, false)
        return SearchResultViewHolder(binding)
    }
}
