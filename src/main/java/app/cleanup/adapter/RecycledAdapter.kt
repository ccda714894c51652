/*
 * Shows RecycledItem rows, each with a selection checkbox, an elapsed-days label, a bitmap
 * thumbnail and a type icon. There are two click paths. A tap on the whole row goes to the base
 * adapter's itemClickListener. A tap on checkLayout goes to this adapter's own listener field.
 * Whether a row looks checked is read from RecycledRepository.instance.items only during bind, so
 * rows must be rebound to reflect a changed selection.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.cleanupx.R
import app.cleanup.cleanupx.databinding.CleanupxItemRecycledBinding
import app.gallery.entity.RecycledItem
import app.tasks.SelectionStore as RecycledRepository
import app.ui.text.ElapsedDays
import app.navigation.setThrottledClickListener as setClickAction
import app.ui.binding.base.BindingAdapter
import com.bumptech.glide.Glide as ImageLoader
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

class RecycledAdapter : BindingAdapter<RecycledItem>() {
    @JvmField
    var listener: OnItemClickListener<RecycledItem>? = null
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanupx_item_recycled, parent, false)
        return RecycledViewHolder(itemView)
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    inner class RecycledViewHolder(itemView: View) : BindingViewHolder<RecycledItem, CleanupxItemRecycledBinding>(itemView) {
        init {
            itemView.setClickAction {
                itemClickListener?.let { clickListener ->
                    val position = layoutPosition
                    clickListener.onItemClick(it, position, dataSource.items[position] as RecycledItem)
                }
            }
            binding.checkLayout.setClickAction {
                listener?.let { clickListener ->
                    val position = layoutPosition
                    clickListener.onItemClick(it, position, dataSource.items[position] as RecycledItem)
                }
            }
        }

        override fun bind(item: RecycledItem) {
            // A null selection value counts as nothing selected; contains decides membership by
            // RecycledItem equality.
            val selected = RecycledRepository.instance.items.value
            if (selected != null && selected.contains(item)) {
                binding.checkView.setBackgroundResource(R.drawable.cleanupx_checkbox_selected)
            } else {
                binding.checkView.setBackgroundResource(R.drawable.cleanupx_checkbox_unselected)
            }
            // When size is null the label is not touched, so a reused holder keeps the text from
            // the item it showed before.
            item.size?.let {
                binding.daysText.text = "${ElapsedDays.daysSince(item.size)}${TextUtil.decode(byteArrayOf(), 92)}"
            }
            ImageLoader.with(binding.thumbImage)
                .asBitmap()
                .load(item.path)
                .into(binding.thumbImage)
            if (item.mimeType == TextLookup.lookup(byteArrayOf(), 227)) {
                binding.typeIcon.visibility = View.VISIBLE
            } else {
                binding.typeIcon.visibility = View.GONE
            }
        }
    }
}
