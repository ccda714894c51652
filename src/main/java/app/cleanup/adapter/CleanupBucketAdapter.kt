/*
 * Binds ReminderState items to card rows of a RecyclerView. Each row inflates
 * cleanupx_item_bucket, shows the item's image when it has a link and a placeholder otherwise,
 * sets the title from subtitle, and shows an icon when hasDetail() is true. A throttled click
 * looks up the item from dataSource at click time and passes the view, position and item to the
 * adapter's itemClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.CardBtnImageBinding
import app.gallery.info.ReminderState
import app.navigation.setThrottledClickListener
import app.ui.binding.base.BindingAdapter
import app.util.support.DisplayUtils
import o0Oo00o0.o0oOo.oO0O00o.o0O0OOoO.oOOOoOO
import o0Oo00o0.o0oOo.oO0O00o.oO0O00.o00o0O.o0OO00o
import o0Oo00o0.o0oOo.oO0O00o.oo0o0oO

internal class CleanupBucketAdapter
    : BindingAdapter<ReminderState>() {

    override fun onCreateViewHolder(
        inflater : LayoutInflater,
        parent : ViewGroup
    ) : RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params, while
        // RecyclerView adds the view itself.
        val view = inflater.inflate(
            R.layout.cleanupx_item_bucket,
            parent,
            false
        )
        return  BucketViewHolder(view)
    }

    inner class BucketViewHolder(
        itemView : View
    ) : BindingViewHolder<Any?, oOOOOoO0.oOo0o0oO.oOo0o0oO_2>(itemView) {
        init {
            // The item is read by layoutPosition when the click happens, not when the row is
            // bound, so the listener receives the data currently shown at that position.
            itemView.setThrottledClickListener { view ->
                //判断listener是否为空
                this@CleanupBucketAdapter.itemClickListener?.let { listener ->
                    val item = this@CleanupBucketAdapter.dataSource.items[this.layoutPosition] as ReminderState
                    listener.onItemClick(view, this.layoutPosition, item)
                }
            }
        }

        override fun bind(item : Any?) {
            val item = item as ReminderState
            val binding = binding as CardBtnImageBinding
            val options = oOOOoOO.oOOoooo0(
                o0OO00o(
                    DisplayUtils.dpToPx(8f)
                )
            ).OO0o0O(DisplayUtils.dpToPx(300f), DisplayUtils.dpToPx(300f))

            val link = item.link
            // 当有图片链接时直接加载
            if (!link.isNullOrEmpty()) {
                // Both branches set both visibilities because view holders are recycled, so a row
                // that showed an image or a placeholder for an earlier item must be reset.
                binding.placeholderView.visibility = View.GONE
                binding.imageContainer.visibility = View.VISIBLE

                oo0o0oO.oOOOoOO(binding.imageView)
                    .oO0oo()
                    .o00OO(link)
                    .ooOoO0O_3(options)
                    .oO0O00(R.drawable.cleanup_gallery_images_placeholder)
                    .oO0oo(R.drawable.cleanup_gallery_images_placeholder)
                    .oO0o0OOo(binding.imageView)
            } else {
                // 无图片链接时显示 placeholder
                binding.placeholderView.visibility = View.VISIBLE
                binding.imageContainer.visibility = View.GONE
            }
            // 设置标题

            binding.titleView.text = item.subtitle

            // The icon is set in both branches for the same recycling reason.
            if (item.hasDetail()) {
                binding.iconView.visibility = View.VISIBLE
            } else {
                binding.iconView.visibility = View.GONE
            }
        }
    }
}
