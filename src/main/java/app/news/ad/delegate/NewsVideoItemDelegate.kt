/*
 * Binds a PageInfo into a video news row. It sets the title and subtitle text, loads the first
 * page URL as the cover, and gives the item's snapshot, if there is one, a ViewSnapshot of the
 * row. The snapshot is kept in a Lazy for each holder, so it is built on first use.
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
import app.ui.item.binding.NewsVideoBinding
import ad.log.AdLogger

class NewsVideoItemDelegate(private val sectionTitle: String): BaseBindingAdapter<PageInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return VideoViewHolder(inflater.inflate(R.layout.news_item_news_video, parent, false))
    }

    inner class VideoViewHolder(itemView: View): BindingViewHolder<NewsVideoBinding>(itemView) {
        /**
         * Any item that is null or not a PageInfo makes this cast throw.
         */
        override fun bind(item: Any?) { item as PageInfo
            val binding = binding as NewsVideoBinding
            binding.titleTv.text = item.name
            binding.subtitleTv.text = item.subtitle
            // When pages is null or empty, the URL falls back to an empty string, so the loader is
            // still called for the cover view on every bind.
            val url = item.pages?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
            ImageLoader.instance.loadImage(binding.coverIv, url)
            // The safe call skips this when the item has no snapshot, leaving the lazy value
            // unbuilt.
            item.snapshot?.accept(lazyPayload.value)
        }

        /**
         * The views handed over here are the title, cover and subtitle, unlike the image row,
         * which passes its whole image container.
         */
        private val lazyPayload: Lazy<ViewSnapshot> = AdLogger.lazy {
            val binding = binding as NewsVideoBinding
            ViewSnapshot(
                sectionTitle,
                itemView.rootView,
                arrayListOf<View>(binding.titleTv, binding.coverIv, binding.subtitleTv),
                mutableListOf()
            )
        }
    }
}
