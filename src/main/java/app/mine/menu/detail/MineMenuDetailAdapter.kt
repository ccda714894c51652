/*
 * Binds a list of LabeledValue items into rows that each inflate the same detail layout and hand
 * the item to its data binding. Each bind then sizes the row's body by the item's type: type 1
 * rows are 60dp tall and load the value into the icon with Glide, using the avatar icon as
 * placeholder and error image; every other type is 48dp.
 */
package app.mine.menu.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.menu.item.dp
import app.base.glide.GlideRequests
import app.mine.databinding.MineIconRes
import app.mine.databinding.MineItemMenuDetailBinding
import app.mine.databinding.Layouts as MineLayoutRes
import app.parcel.model.LabeledValue
import app.ui.binding.base.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MineMenuDetailAdapter :
    BindingAdapter<LabeledValue>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout's params resolve.
        val view = inflater.inflate(
            MineLayoutRes.mine_item_menu_detail,
            group,
            false
        )
        return MineMenuDetailHolder(view)
    }

    inner class MineMenuDetailHolder(view: View) :
        BindingViewHolder<LabeledValue, MineItemMenuDetailBinding>(view) {

        override fun bind(item: LabeledValue) {
            (binding as MineItemMenuDetailBinding).setItem(item)

            val vgSelect = (binding as MineItemMenuDetailBinding).bodyContent
            // Both branches set a height, so a recycled holder never keeps a previous row's
            // height.
            val lp = vgSelect.layoutParams

            when (item.type) {
                // Type 1 rows are taller and show the value as a rounded image.
                1 -> {
                    // The value is passed straight to Glide's load as the image source.
                    lp.height = 60.dp
                    (Glide.with((binding as MineItemMenuDetailBinding).ivIcon) as GlideRequests)
                        .load(item.value)
                        .placeholder(MineIconRes.mine_icon_avatar)
                        .error(MineIconRes.mine_icon_avatar)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(60.dp)))
                        .into((binding as MineItemMenuDetailBinding).ivIcon)
                }

                else -> lp.height = 48.dp
            }
        }
    }
}
