/*
 * Displays PageRecord menu rows in a RecyclerView, each showing either an animation or a static
 * icon picked by the record's type. bind stores the record on the binding, then calls showLottie
 * or showIcon, which toggle which of the two views is visible. Clicks reach the adapter's
 * itemClickListener with position and record.
 */
package app.mine.menu.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.databinding.MineIconRes
import app.mine.databinding.Layouts as MineLayoutRes
import app.mine.databinding.MineMenuBinding
import app.navigation.setThrottledClickListener
import app.parcel.model.PageRecord
import app.ui.binding.base.BindingAdapter

class MineMenuAdapter: BindingAdapter<PageRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return MineMenuViewHolder(
            inflater.inflate(MineLayoutRes.mine_item_menu, group, false)
        )
    }

    inner class MineMenuViewHolder(view: View) : BindingViewHolder<PageRecord, MineMenuBinding>(view) {

        /**
         * Hides the icon, shows the animation view and points it at an image asset folder and an
         * animation asset name.
         */
        fun showLottie(animation: String, imageFolder: String) {
            (binding as MineMenuBinding).iconView.visibility = View.GONE
            (binding as MineMenuBinding).lottieView.visibility = View.VISIBLE

            (binding as MineMenuBinding).lottieView.setImageAssetsFolder(imageFolder)
            (binding as MineMenuBinding).lottieView.setAnimation(animation)
        }

        /**
         * Counterpart of showLottie: hides the animation view and shows iconView with the given
         * drawable resource.
         */
        fun showIcon(resId: Int) {
            (binding as MineMenuBinding).lottieView.visibility = View.GONE
            (binding as MineMenuBinding).iconView.visibility = View.VISIBLE
            (binding as MineMenuBinding).iconView.setImageResource(resId)
        }

        override fun bind(item: PageRecord) {
            (binding as MineMenuBinding).record = item

            // Types 0 and 2 show an animation, the others a static icon
            when(item.type) {
                // Both the animation name and the image folder come from oO0oOO00, called with an
                // empty byte array and a different number for each.
                0 -> showLottie(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 10),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 78)
                )

                1 -> showIcon(MineIconRes.mine_icon_lottery_card)

                2 -> showLottie(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 47),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 17)
                )

                3 -> showIcon(MineIconRes.mine_icon_phrase)

                4 -> showIcon(MineIconRes.mine_icon_setting)

                // There is no else branch, so a type outside 0 to 5 leaves both views as they
                // were.
                5 -> showIcon(MineIconRes.mine_icon_about)
            }
        }

        init {
            // Set once per holder; layoutPosition is read at click time and the item from
            // dataSource.items is cast to PageRecord.
            view.setThrottledClickListener { v ->
                itemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    dataSource.items[layoutPosition] as PageRecord
                )
            }
        }
    }
}
