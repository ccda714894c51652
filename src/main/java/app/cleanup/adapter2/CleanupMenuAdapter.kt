/*
 * Binds each CleanTarget to a menu row with an icon, a name, a subtitle and an action label. A row
 * is styled as actionable and made clickable only when its owner exists and has a nonzero
 * timestamp. Otherwise it shows just the path, with a plain label and no button background. Clicks
 * go to itemClickListener with the view, the position and the target at that position.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding2.DrawableIds
import app.cleanup.binding2.LayoutIds
import app.cleanup.binding2.databinding.MenuItemViews
import app.navigation.setThrottledClickListener
import app.model3.CleanTarget
import app.ui.binding.base.BindingAdapter
import app.core.util.format.file.size.ValueFormatter
import app.protect.outline.support.TextChecks
import core.text.StringCodec
import guard.text.cipher.core.TextCipher

class CleanupMenuAdapter : BindingAdapter<CleanTarget>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(inflater.inflate(LayoutIds.cleanup_item_menu, parent, false))
    }

    inner class MenuViewHolder(itemView: View) : BindingAdapter.BindingViewHolder<Any, oOOOOoO0.oOo0o0oO.oOo0o0oO_2>(itemView) {
        override fun bind(item: Any) {
            val cleanTarget = item as CleanTarget
            (binding as MenuItemViews).iconView.setBackgroundResource(cleanTarget.flags)
            // A null owner and a zero timestamp are handled the same way, both taking the else
            // branch.
            val signature = cleanTarget.owner
            // For example, an owner with a timestamp of 0 shows only cleanTarget.path, while a
            // nonzero timestamp adds a separator and that value formatted as a size and again as a
            // duration.
            if (signature != null && signature.timestamp != 0L) {
                (binding as MenuItemViews).subtitleView.text =
                    TextChecks.builderForLabel(byteArrayOf(), 173, (binding as MenuItemViews).subtitleView)
                        .append(cleanTarget.path)
                        .append(StringCodec.decode(byteArrayOf(), 60))
                        .append(ValueFormatter.formatSize(signature.timestamp))
                        .append(ValueFormatter.formatDuration(signature.timestamp))
                        .toString()
                // Clickability is set in both branches, so a recycled holder never keeps the
                // previous item's state.
                itemView.isClickable = true
                (binding as MenuItemViews).actionView.text = TextCipher.decode(byteArrayOf(), 96)
                (binding as MenuItemViews).actionView.setBackgroundResource(DrawableIds.cleanup_shape_btn_sel)
            } else {
                (binding as MenuItemViews).subtitleView.text = cleanTarget.path
                (binding as MenuItemViews).actionView.text = StringCodec.decode(byteArrayOf(), 113)
                (binding as MenuItemViews).actionView.background = null
                // Rows without a usable owner are made non-clickable, and the action background is
                // removed to match.
                itemView.isClickable = false
            }
            (binding as MenuItemViews).nameView.text = cleanTarget.name
        }

        init {
            // Nothing happens when itemClickListener is null.
            itemView.setThrottledClickListener { view ->
                itemClickListener?.let {
                    // The position is read at click time and used both to fetch the item and as
                    // the reported index, so the two always agree.
                    val layoutPosition = layoutPosition
                    val get = dataSource.items.get(layoutPosition) as CleanTarget
                    it.onItemClick(view, layoutPosition, get)
                }
            }
        }
    }
}
