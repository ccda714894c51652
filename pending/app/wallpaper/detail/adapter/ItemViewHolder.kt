/*
 * Caches a card row's views for a RecyclerView: the card, its image and four text views, all
 * looked up by id when the holder is constructed.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.notify.R

class ItemViewHolder(view: View):
    RecyclerView.ViewHolder(view) {

    @JvmField
    val cardView : CardView = itemView.findViewById(R.id.item_card_view)
    @JvmField
    val image : ImageView = itemView.findViewById(R.id.item_image)

    /**
     * Initializers run in declaration order, so this check runs between the image and text
     * lookups; a missing or non-ImageView item_model makes construction throw.
     */
    init {
        // item_model must be an ImageView, but it is not kept
        itemView.findViewById<View>(R.id.item_model) as ImageView
    }

    @JvmField
    val imageText : TextView = itemView.findViewById(R.id.item_tv_image_text)
    @JvmField
    val userCount : TextView = itemView.findViewById(R.id.item_tv_user_count)
    @JvmField
    val zan : TextView = itemView.findViewById(R.id.item_tv_zan)
    @JvmField
    val loading : TextView = itemView.findViewById(R.id.item_tv_loading)
}
