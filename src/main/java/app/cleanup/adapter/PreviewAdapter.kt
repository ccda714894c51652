/*
 * Binds RecycledItem entries into preview tiles for a RecyclerView. onCreateViewHolder inflates
 * one item layout per holder, and each PreviewViewHolder loads the item's image through Glide and
 * then shows or hides an indicator depending on the item's mime type.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.gallery.databinding.CountdownFragment
import app.gallery.entity.RecycledItem
import app.ui.binding.base.BindingAdapter
import app.guard.calls.core.CallInvoker
import com.bumptech.glide.Glide as ImageLoader
import app.util.text.codec.core.StringDecoder

class PreviewAdapter :
    BindingAdapter<RecycledItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return PreviewViewHolder(inflater.inflate(R.layout.cleanupx_item_gallery_preview,parent, false))
    }

    inner class PreviewViewHolder(itemView: View) : BindingViewHolder<RecycledItem, oOOOOoO0.oOo0o0oO.oOo0o0oO_2>(itemView) {
        val adapter get() = this@PreviewAdapter
        override fun bind(item: RecycledItem) {
            // Glide first shows a pass at 0.33 of the view's size, so a 300-pixel tile gets a
            // preview of about 99 pixels, and then swaps in the center-cropped full load.
            ImageLoader.with((binding as CountdownFragment).imageThumbnail)
                .load(item.path)
                .thumbnail(0.33F)
                .centerCrop()
                .into((binding as CountdownFragment).imageThumbnail)
            // Only matching items get a visible, clickable indicator, and its click listener is
            // built from this holder.
            if(item.mimeType == StringDecoder.decode(byteArrayOf(), 228)) {
                (binding as CountdownFragment).imageIndicator.visibility = View.VISIBLE
                (binding as CountdownFragment).imageIndicator.setOnClickListener(RowClickListener(this))
            } else {
                CallInvoker.callWithInt(byteArrayOf(), 21, (binding as CountdownFragment).imageIndicator, View.GONE)
            }
        }
    }
}
