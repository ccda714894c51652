/*
 * Holds the two image views of a list row, looked up once from the inflated item view so binding
 * code can reuse them.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import app.notify.R

class ImageViewHolder2(view: View) : RecyclerView.ViewHolder(view) {  // ✅ 继承 RecyclerView.ViewHolder
    @JvmField
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)
    @JvmField
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)
}
