/*
 * Turns ImageInfo items into screen-sized detail rows on top of BaseAdapter. createViewHolder
 * inflates each row as a DetailViewHolder. bindItem casts the holder and item, routes container
 * clicks to the listener, and loads an image with Glide scaled to the screen size. The item's
 * author picks the source: one value loads url, another loads thumbUrl, and any other value starts
 * no load.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import app.adapter.binder.BaseAdapter
import lib.module.common.util.display.ScreenUtils
import app.data.model.ImageInfo
import app.notify.R
import com.bumptech.glide.Glide

class WallpaperDetailAdapter(
    @JvmField val listener: OnItemClickListener
) : BaseAdapter() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    // 1. 实现抽象方法：创建ViewHolder
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutId = R.layout.wallpaper_item_detail
        val view = inflater.inflate(layoutId, parent, false)
        return DetailViewHolder(view)
    }

    // 2. 实现抽象方法：绑定数据
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as DetailViewHolder
        val imageInfo = item as ImageInfo

        viewHolder.container.setOnClickListener {
            // The position is read when the click happens rather than at bind time, so it stays
            // current after moves. It may be -1 if the row is no longer in the adapter.
            listener.onItemClick(it, viewHolder.adapterPosition)
        }

        // 动态绑定数据
        if (imageInfo.author == o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 99)) {
            Glide.with(viewHolder.detailImage)
                .load(imageInfo.url)
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .into(viewHolder.detailImage)
        } else if (imageInfo.author == oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 221)) {
            Glide.with(viewHolder.detailImage)
                .load(imageInfo.thumbUrl)
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .into(viewHolder.detailImage)
        }

    }
}
