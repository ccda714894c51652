/*
 * Binds a PageInfo into an image news row. The adapter inflates the row layout, and the holder
 * fills the title, subtitle and image views from the item. It then passes the item's snapshot a
 * ViewSnapshot built from the row's views. That ViewSnapshot is held in a Lazy for each holder, so
 * it is built on first use and reused when the holder is rebound.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.model2.PageInfo
import app.model2.ViewSnapshot
import app.module.news.feed.R
import app.ui.base.BaseBindingAdapter
import app.ui.item.binding.ItemBinding
import ad.log.AdLogger

class NewsImageItemDelegate(private val sectionTitle: String) : BaseBindingAdapter<PageInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageViewHolder(inflater.inflate(R.layout.news_item_news_image3, parent,false))
    }

    inner class ImageViewHolder(itemView: View): BindingViewHolder<ItemBinding>(itemView) {
        /**
         * The cast throws for any item that is not a non-null PageInfo, so this adapter must only
         * receive PageInfo rows.
         */
        override fun bind(item: Any?) { item as PageInfo
            val binding = binding as ItemBinding
            binding.titleTv.text = item.name
            binding.authorTv.text = item.subtitle
            val pages = item.pages?.takeIf { it.isNotEmpty() }
            if (pages.isNullOrEmpty()) {
                // When there are no page URLs, the whole image container is hidden so it does not
                // keep showing images from a previously bound row.
                binding.container.visibility = View.GONE
            } else {
                // Visibility is set back to VISIBLE here because a recycled holder may still be
                // GONE from an earlier item.
                binding.container.visibility = View.VISIBLE
                ImageLoader.instance.loadImage(binding.itemIv, pages[0])
                ImageLoader.instance.loadImage(binding.coverIv, pages[1])
                ImageLoader.instance.loadImage(binding.avatarIv, pages[2])
            }
            // The safe call skips everything when the item has no snapshot, so the lazy
            // ViewSnapshot is never built for such items.
            item.snapshot?.accept(lazyPayload.value)
        }

        /**
         * The title, author and image container are the views handed over, labelled with the
         * sectionTitle given to the adapter.
         */
        private val lazyPayload: Lazy<ViewSnapshot> = AdLogger.lazy {
            val binding = binding as ItemBinding
            ViewSnapshot(
                sectionTitle,
                itemView.rootView,
                arrayListOf<View>(binding.titleTv, binding.authorTv, binding.container),
                mutableListOf()
            )
        }
    }
}
