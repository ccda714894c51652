/*
 * Binds each MediaItem2 to a row with a thumbnail, a selection box, an optional marker icon and a
 * formatted info line. Row clicks go to onItemClick. Clicks on the selection box go to a
 * BoxClickListener that receives this holder, the item and a flag holding the selection state.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding2.DrawableIds
import app.cleanup.binding2.LayoutIds
import app.cleanup.binding2.databinding.MediaItemViews
import app.menu.selection.MenuSelection
import app.media.model.MediaItem2
import app.ui.binding.base.BindingAdapter
import app.core.util.format.file.size.ValueFormatter
import com.bumptech.glide.Glide as ImageLoader
import app.protect.outline.support.TextChecks
import kotlin.jvm.internal.Ref

class CleanupMediaAdapter(
    var onItemClick: ((MediaItem2) -> Unit)?
) : BindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MediaViewHolder(inflater.inflate(LayoutIds.cleanup_item_media_child, parent, false))
    }

    /**
     * Inner class, so its click listener can read the adapter's current onItemClick and
     * dataSource.
     */
    inner class MediaViewHolder(itemView: View) : BindingAdapter.BindingViewHolder<Any, MediaItemViews>(itemView) {

        override fun bind(item: Any) {
            // A mutable box is used so that BoxClickListener holds the same flag object that this
            // bind call sets.
            val isSelected = Ref.BooleanRef()
            isSelected.element = false
            val mediaItem = item as MediaItem2
            // Only an offset of exactly 3 shows the icon. Every other value hides it, which also
            // clears state left over from a recycled row.
            if (mediaItem.offset == 3) (binding as MediaItemViews).selectedIcon.visibility = View.VISIBLE
            else (binding as MediaItemViews).selectedIcon.visibility = View.GONE
            // The loaded model is owner?.title, so a null owner passes null to the loader.
            // thumbnail(0.3f) first shows a copy at 30% of full size.
            ImageLoader.with((binding as MediaItemViews).thumbnail)
                .load(mediaItem.owner?.title)
                .thumbnail(0.3f)
                .into((binding as MediaItemViews).thumbnail)
            // Whether the item is in the shared MenuSelection list decides both the box background
            // and the flag passed to the listener.
            if (mediaItem in MenuSelection.instance.selected) {
                isSelected.element = true
                (binding as MediaItemViews).selectionBox.setBackgroundResource(DrawableIds.cleanup_box_recovery_selet)
            } else {
                (binding as MediaItemViews).selectionBox.setBackgroundResource(DrawableIds.cleanup_box_recovery_nor)
            }
            (binding as MediaItemViews).selectionBox.setOnClickListener(BoxClickListener(this, isSelected, mediaItem))
            (binding as MediaItemViews).infoText.text =
                TextChecks.builderForText(byteArrayOf(), 48, (binding as MediaItemViews).infoText)
                    .append(ValueFormatter.formatSize(mediaItem.position))
                    .append(ValueFormatter.formatDuration(mediaItem.position))
                    .toString()
        }

        init {
            // The item is looked up by layoutPosition when the click happens, so the row reports
            // what it currently shows rather than what it showed at creation.
            itemView.setOnClickListener {
                onItemClick?.invoke(dataSource.items[layoutPosition] as MediaItem2)
            }
        }
    }
}
