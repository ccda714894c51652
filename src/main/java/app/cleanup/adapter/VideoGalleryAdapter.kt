/*
 * Shows MediaItem entries as thumbnail tiles in a RecyclerView and reports taps back through the
 * adapter's itemClickListener. Each VideoViewHolder registers its click handler once, when it is
 * created. bind then reloads the thumbnail and the indicator for whichever item the holder
 * currently shows.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.setThrottledClickListener
import app.cleanup.gallery.R
import app.cleanup.gallery.databinding.MiniTileBinding
import app.gallery.info.MediaItem
import app.ui.binding.base.BindingAdapter
import app.guard.calls.core.CallInvoker
import com.bumptech.glide.Glide as ImageLoader
import app.util.text.codec.core.StringDecoder

class VideoGalleryAdapter :
    BindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return VideoViewHolder(inflater.inflate(R.layout.cleanupx_item_gallery,parent, false))
    }

    inner class VideoViewHolder(itemView: View) : BindingViewHolder<MediaItem, MiniTileBinding>(itemView) {

        init {
            // The position is read at click time rather than at bind time, so a recycled holder
            // reports the item it shows now. If no itemClickListener is set, taps do nothing.
            itemView.setThrottledClickListener { view ->
                this@VideoGalleryAdapter.itemClickListener?.let {
                    val position = layoutPosition
                    val item = this@VideoGalleryAdapter.dataSource.items[position] as MediaItem
                    it.onItemClick(view, position, item)
                }
            }
        }

        override fun bind(item: MediaItem) {
            // asBitmap makes Glide decode a single still Bitmap. The same 0.33 thumbnail pass as
            // in the preview adapter's tiles is shown first.
            ImageLoader.with((binding as MiniTileBinding).imageThumbnail)
                .asBitmap()
                .load(item.path)
                .thumbnail(0.33F)
                .centerCrop()
                .into((binding as MiniTileBinding).imageThumbnail)
            if(item.mimeType == StringDecoder.decode(byteArrayOf(), 152)) {
                CallInvoker.callWithInt(byteArrayOf(), 149, (binding as MiniTileBinding).imageIndicator, View.VISIBLE)
            } else {
                CallInvoker.callWithInt(byteArrayOf(), 229, (binding as MiniTileBinding).imageIndicator, View.GONE)
            }
        }
    }
}
