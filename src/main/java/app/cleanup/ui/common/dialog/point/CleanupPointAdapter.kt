/*
 * Fills a RecyclerView with TypeTag items, where each row shows an icon, a title, a description
 * and an action button. The adapter inflates each row from cleanup_item_point into a
 * PointViewHolder. The holder wires its button once in init, and bind fills its views each time a
 * row is shown. Button taps are throttled and passed to the adapter's itemClickListener, together
 * with the tapped view, the row's current position and the item at that position.
 */
package app.cleanup.ui.common.dialog.point

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.navigation.setThrottledClickListener
import app.antivirus.scenes.data.TypeTag
import app.cleanup.ui.common.R
import app.cleanup.ui.common.databinding.CleanupItemPointBinding

class CleanupPointAdapter : BindingAdapter<TypeTag>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params from its XML apply.
        return PointViewHolder(inflater.inflate(R.layout.cleanup_item_point, parent, false))
    }

    /**
     * Declared inner so it can read the adapter's itemClickListener and adapterItems.
     */
    inner class PointViewHolder(itemView: View) : BindingViewHolder<TypeTag, CleanupItemPointBinding>(itemView) {
        init {
            (binding as CleanupItemPointBinding).actionButton.setThrottledClickListener {
                // layoutPosition is read at tap time rather than fixed at bind. The one listener
                // set in init therefore reports whatever row the holder shows now. The ?. operator
                // drops the tap when no listener is set.
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as TypeTag)
            }
        }

        override fun bind(item: TypeTag) {
            // Icon and texts are chosen by the item's type
            when (item.type) {
                // Each branch key is the result of a helper call that takes an empty byte array
                // and a number, and the first key equal to item.type is used. A type that matches
                // no branch leaves the views untouched, so a recycled holder keeps the previous
                // row's icon and texts.
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 38) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (binding as CleanupItemPointBinding).titleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 138)
                    (binding as CleanupItemPointBinding).descView.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 232)
                }

                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 181) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (binding as CleanupItemPointBinding).titleView.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 36)
                    (binding as CleanupItemPointBinding).descView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 219)
                }

                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 142) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemPointBinding).titleView.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 218)
                    (binding as CleanupItemPointBinding).descView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 71)
                }

                // This branch shares the icon of the branch above but sets its own title and
                // description.
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 233) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as CleanupItemPointBinding).titleView.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 245)
                    (binding as CleanupItemPointBinding).descView.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 8)
                }

                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 234) -> {
                    (binding as CleanupItemPointBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (binding as CleanupItemPointBinding).titleView.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 139)
                    (binding as CleanupItemPointBinding).descView.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 14)
                }
            }
        }
    }
}
