/*
 * Holds the detail row's container layout and its image view, looked up once per holder; the
 * adapter attaches its click listener to the container.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import app.notify.R

class DetailViewHolder(view: View): RecyclerView.ViewHolder(view) {
    @JvmField
    val container : RelativeLayout = itemView.findViewById(R.id.rl_container)
    @JvmField
    val detailImage: ImageView = itemView.findViewById(R.id.wallpaper_item_detail_img)
}
