/*
 * Binds Profile entries to junk-category rows in a list. Each row shows a box whose background
 * follows the profile's enabled flag, the profile label, and a text built from a decoded prefix
 * plus the formatted size and count of the profile's id. Clicks on the box are throttled and
 * passed to the adapter's item click listener with the row position and the Profile at that
 * position.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model3.Profile
import app.navigation.setThrottledClickListener
import app.cleanup.binding2.DrawableIds
import app.cleanup.binding2.LayoutIds
import cleaner.app.suite.databinding.CleanupItemJunkClassifyBinding
import app.ui.binding.base.BindingAdapter
import cleaner.base.kit.android.tools.file.ApkFileUtils
import support.text.decode.ByteDecoder

class JunkAdapter: BindingAdapter<Profile>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false, because the list attaches the row view itself.
        return ItemHolder(inflater.inflate(LayoutIds.cleanup_item_junk_classify, parent, false))
    }
    inner class ItemHolder(view: View) : BindingViewHolder<Any, oOOOOoO0.oOo0o0oO.oOo0o0oO_2>(view), View.OnClickListener {
        init {
            (binding as CleanupItemJunkClassifyBinding).box.setThrottledClickListener(this)
        }

        override fun bind(item: Any) {
            // The cast fails with ClassCastException if the data source holds anything other than
            // a Profile.
            item as Profile
            val currentSelected = item.enabled
            if (currentSelected) {
                (binding as CleanupItemJunkClassifyBinding).box.setBackgroundResource(DrawableIds.cleanup_box_round_sel)
            } else {
                (binding as CleanupItemJunkClassifyBinding).box.setBackgroundResource(DrawableIds.cleanup_box_round_nor)
            }
            (binding as CleanupItemJunkClassifyBinding).name.setText(item.label)
            (binding as CleanupItemJunkClassifyBinding).size.setText(StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 41))
                .append(ApkFileUtils.formatSize(item.id))
                .append(ApkFileUtils.formatCount(item.id)).toString())
        }

        override fun onClick(v: View) {
            // Clicks do nothing when no item click listener is set.
            itemClickListener?.let {
                // layoutPosition is the row's place in the current layout, and it is used directly
                // as the index into the data source's items.
                val position = layoutPosition
                val item = dataSource.items[position]
                it.onItemClick(v, position, item as Profile)
            }
        }
    }
}
