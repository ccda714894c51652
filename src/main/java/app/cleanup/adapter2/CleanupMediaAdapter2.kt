/*
 * Binds cleanup plans to mini tile rows. Each row shows a down or up arrow according to whether
 * the plan is selected. Its select box gets a listener built from the holder and the plan. Its
 * label text is chosen by the plan's level.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding2.DrawableIds
import app.cleanup.binding2.LayoutIds
import com.app.binding2.databinding.MiniTileBinding
import app.model3.CleanPlan as CleanupPlan
import app.ui.binding.base.BindingAdapter
import core.text.StringCodec
import app.text.TextDecoder

class CleanupMediaAdapter2(var callback: (Boolean, CleanupPlan, Int) -> Unit) :
    BindingAdapter<CleanupPlan>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        return MediaViewHolder(inflater.inflate(LayoutIds.cleanup_item_media_catogry, group, false))
    }

    inner class MediaViewHolder(itemView: View) :
        BindingViewHolder<CleanupPlan, MiniTileBinding>(itemView) {
        /**
         * Lets a listener holding this holder reach the adapter that created it.
         */
        val owner get() = this@CleanupMediaAdapter2

        override fun bind(item: CleanupPlan) {
            // Any value other than true, including null, shows the up arrow.
            if ((item.selected) == true) {
                (binding as MiniTileBinding).arrowIcon.setBackgroundResource(DrawableIds.cleanup_icon_arrow_down_black)
            } else {
                (binding as MiniTileBinding).arrowIcon.setBackgroundResource(DrawableIds.cleanup_icon_arrow_up_black)
            }


            (binding as MiniTileBinding).selectBox.setOnClickListener(SelectionClickListener(this, item))
            // Levels other than 1 through 4 set no text, so the label keeps whatever it showed
            // before the view was reused.
            when (item.level) {
                1 -> (binding as MiniTileBinding).label.setText(TextDecoder.decode(byteArrayOf(), 234))
                2 -> (binding as MiniTileBinding).label.setText(StringCodec.decode(byteArrayOf(), 220))
                3 -> (binding as MiniTileBinding).label.setText(StringCodec.decode(byteArrayOf(), 174))
                4 -> (binding as MiniTileBinding).label.setText(StringCodec.decode(byteArrayOf(), 210))
            }
        }
    }

}
