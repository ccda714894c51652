/*
 * Looks up the row's card, its image and four text views once, when the holder is built. Binding
 * code can then reuse them without searching the view tree again.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.R

//item viewHolder
class BigImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each field is non-null, so a layout missing one of these ids fails when the holder is
     * constructed.
     */
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val imageView: ImageView = view.findViewById(R.id.item_image)
    val textImageText: TextView = view.findViewById(R.id.item_tv_image_text)
    val userCountText: TextView = view.findViewById(R.id.item_tv_user_count)
    val zanText: TextView = view.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)
}
