/*
 * Shows tool items as rows of a RecyclerView menu and reports row taps to the adapter's item click
 * listener. onCreateViewHolder inflates one row layout for every position and wraps it in a
 * MenuItemViewHolder, whose init wires the click handler once. On each bind the holder loads the
 * item's icon, then picks the row's title and background color from the item's numeric type. The
 * flashlight row also reads the shared TorchController.torchOn flag to choose its icon.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.setThrottledClickListener as setThrottledClick
import app.databinding2.AppIcons
import app.databinding2.Layout
import app.cleanup.tools.databinding.MenuItemBinding
import app.tools.model.ToolItem
import app.cleanup.tools.ui.torch.TorchController
import app.ui.binding.base.BindingAdapter
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup
import media.image.load.ext.loadImage

/**
 * Builds a single kind of view holder, since onCreateViewHolder takes no view type and always
 * returns the same one.
 */
class CleanupToolsMenuAdapter: BindingAdapter<ToolItem>() {
    /**
     * Declared inner so it can reach the adapter's itemClickListener and dataSource.
     */
    inner class MenuItemViewHolder(view: View) : BindingAdapter.BindingViewHolder<ToolItem, MenuItemBinding>(view) {

        init {
            // The listener is set once per holder rather than in bind, so it must find its item at
            // tap time instead of capturing one.
            view.setThrottledClick { v ->
                itemClickListener?.run {
                    // layoutPosition is read when the tap happens, so a recycled holder reports
                    // the row it currently shows.
                    val realPosition = layoutPosition
                    onItemClick(v, realPosition, dataSource.items[realPosition] as ToolItem)
                }
            }
        }

        /**
         * The icon is always loaded first, and type 511 may replace it afterwards; the title and
         * background color come only from the type branches below.
         */
        override fun bind(data: ToolItem) {
            val binding = binding as MenuItemBinding
            binding.icon.loadImage(data.icon)
            // Each recognised type code fixes its title and color source. For example, type 311
            // takes its title from lookup 15 and its color from decode 129. Color.parseColor
            // throws IllegalArgumentException if the resulting text is not a valid color.
            when (data.type) {
                111 -> {
                    binding.title.setText(TextLookup.lookup(byteArrayOf(), 165))
                    binding.background.setBackgroundColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 63)))
                }
                211 -> {
                    binding.title.setText(TextUtil.decode(byteArrayOf(), 67))
                    binding.background.setBackgroundColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 94)))
                }
                311 -> {
                    binding.title.setText(TextLookup.lookup(byteArrayOf(), 15))
                    binding.background.setBackgroundColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 129)))
                }
                411 -> {
                    binding.title.setText(TextLookup.lookup(byteArrayOf(), 223))
                    binding.background.setBackgroundColor(Color.parseColor(TextLookup.lookup(byteArrayOf(), 213)))
                }
                511 -> {
                    binding.title.setText(TextLookup.lookup(byteArrayOf(), 171))
                    binding.background.setBackgroundColor(Color.parseColor(TextLookup.lookup(byteArrayOf(), 70)))
                    // While the torch is off, the tile shows the "off" flashlight icon
                    if (TorchController.torchOn) {
                        binding.icon.loadImage(data.icon)
                    } else {
                        binding.icon.loadImage(AppIcons.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    binding.title.setText(TextUtil.decode(byteArrayOf(), 215))
                    // Uses the same background color lookup as type 511.
                    binding.background.setBackgroundColor(Color.parseColor(TextLookup.lookup(byteArrayOf(), 70)))
                }
                711 -> {
                    binding.title.setText(TextLookup.lookup(byteArrayOf(), 72))
                    binding.background.setBackgroundColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 120)))
                }
                811 -> {
                    binding.title.setText(TextLookup.lookup(byteArrayOf(), 158))
                    binding.background.setBackgroundColor(Color.parseColor(TextLookup.lookup(byteArrayOf(), 27)))
                }
                // Types 101-104 show the item's own title
                101 -> {
                    binding.title.setText(data.title)
                    binding.background.setBackgroundColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 79)))
                }
                102 -> {
                    binding.title.setText(data.title)
                    binding.background.setBackgroundColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 239)))
                }
                103 -> {
                    binding.title.setText(data.title)
                    binding.background.setBackgroundColor(Color.parseColor(TextLookup.lookup(byteArrayOf(), 23)))
                }
                104 -> {
                    binding.title.setText(data.title)
                    binding.background.setBackgroundColor(Color.parseColor(TextLookup.lookup(byteArrayOf(), 17)))
                }

                else -> {
                    binding.title.setText(TextLookup.lookup(byteArrayOf(), 183))
                    binding.background.setBackgroundColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 157)))
                }
            }
        }
    }

    /**
     * Passing false for attachToRoot leaves attaching the inflated row to RecyclerView, which adds
     * and removes rows itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuItemViewHolder(
            inflater.inflate(
                Layout.cleanupx_tools_item_menu, parent, false
            )
        )
    }
}
