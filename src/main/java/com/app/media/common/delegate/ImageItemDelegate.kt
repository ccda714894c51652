package com.app.media.common.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.ImageInfo
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/** One wallpaper of a list: its preview at the item's size; a tap hands its position and id to [listener]. */
class ImageItemDelegate(private val listener: OnItemClickListener) : ItemViewBinder<ImageInfo, ImageItemDelegate.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, uuid: String?)
    }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun onBindViewHolder(holder: Holder, item: ImageInfo) {
        holder.image.layoutParams.height = item.height
        Glide.with(holder.image).load(item.thumbUrl).into(holder.image)
        holder.image.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition, item.id) }
    }
}
