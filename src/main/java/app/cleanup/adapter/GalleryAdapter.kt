/*
 * Binds MediaItem entries to preview rows and reports row taps to the adapter's itemClickListener.
 * Each bind loads an image from the item's title into previewImage. It also shows typeIcon only
 * when the item's mimeType equals a looked-up string.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.cleanupx.R
import app.cleanup.cleanupx.databinding.CleanupxItemGalleryPreviewBinding
import app.gallery.info.MediaItem
import app.navigation.setThrottledClickListener as setClickAction
import app.ui.binding.base.BindingAdapter
import com.bumptech.glide.Glide as ImageLoader
import lib.text.lookup.codec.TextLookup

class GalleryAdapter : BindingAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(itemView)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder<MediaItem, CleanupxItemGalleryPreviewBinding>(itemView) {
        init {
            // The item is fetched from dataSource.items at click time using layoutPosition, so the
            // listener gets the row's current entry. If no itemClickListener is set, the tap is
            // ignored.
            itemView.setClickAction {
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(
                        it,
                        position,
                        dataSource.items[position] as MediaItem
                    )
                }
            }
        }

        override fun bind(item: MediaItem) {
            ImageLoader.with(binding.previewImage)
                .load(item.title)
                .thumbnail(0.33F)
                .centerCrop()
                .into(binding.previewImage)
            // Both branches set the visibility because holders are reused: setting only VISIBLE
            // would leave the icon showing on a row later bound to a different item.
            if (item.mimeType == TextLookup.lookup(byteArrayOf(), 17)) {
                binding.typeIcon.visibility = View.VISIBLE
            } else {
                binding.typeIcon.visibility = View.GONE
            }
        }
    }
}
