/*
 * Displays ApkRecord rows in a RecyclerView. onCreateViewHolder inflates mine_item_menu_apk into
 * an ApkMenuViewHolder, bind stores the record on the data binding and can swap the animation view
 * for a fixed icon, and a row click goes to the adapter's itemClickListener with its position and
 * record.
 */
package app.mine.menu.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.databinding.MineIconRes
import app.mine.databinding.Layouts as MineLayoutRes
import app.mine.databinding.MineMenuApkBinding
import app.navigation.setThrottledClickListener
import app.parcel.model.ApkRecord
import app.ui.binding.base.BindingAdapter

class ApkMenuAdapter: BindingAdapter<ApkRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds it to the group
        // itself.
        return ApkMenuViewHolder(inflater.inflate(MineLayoutRes.mine_item_menu_apk, group, false))
    }

    inner class ApkMenuViewHolder(view: View) : BindingViewHolder<ApkRecord, MineMenuApkBinding>(view) {
        override fun bind(item: ApkRecord) {
            (binding as MineMenuApkBinding).record = item

            // Only type 0 gets a static icon
            if (item.type == 0) {
                val resId = MineIconRes.mine_icon_god_of_wealth

                (binding as MineMenuApkBinding).lottieView.visibility = View.GONE
                (binding as MineMenuApkBinding).iconView.visibility = View.VISIBLE
                (binding as MineMenuApkBinding).iconView.setImageResource(resId)
            }
        }

        init {
            // The listener is set once per holder and reads layoutPosition only when the click
            // happens, so a reused holder reports the row it currently shows.
            view.setThrottledClickListener { v ->
                itemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    dataSource.items[layoutPosition] as ApkRecord
                )
            }
        }
    }
}
