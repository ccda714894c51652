package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.SessionInfo
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/** A background picture of a magic page's grid, sized to the item; a tap hands its position and address on. */
class ChangeBgAdapter(private val listener: OnChangeBgClickListener) : ItemViewBinder<SessionInfo, ChangeBgAdapter.Holder>() {

    interface OnChangeBgClickListener {
        fun onItemClick(view: View, position: Int, url: String?)
    }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })

    override fun onBindViewHolder(holder: Holder, item: SessionInfo) {
        holder.image.layoutParams = RecyclerView.LayoutParams(item.retryCount, item.timeoutMs)
        Glide.with(holder.image).load(item.userName).into(holder.image)
        holder.image.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition, item.userName) }
    }
}
