/*
 * Adapter base whose bind casts each holder to BindingViewHolder, lets it fill its binding from
 * the item, then calls binding.ooOoO0O.
 */
package app.ui.binding.base

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import ui.base.BaseItemAdapter
import oOOOOoO0.oOo0o0oO.o0O0Oooo
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

abstract class BindingAdapter<T> : BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder must be a BindingViewHolder, or this cast throws.
        val ih = holder as BindingViewHolder<T, *>
        val binding = ih.binding
        ih.bind(item)
        binding.ooOoO0O()
    }

    abstract class BindingViewHolder<T, out DB : oOo0o0oO_2>(containView: View) : RecyclerView.ViewHolder(containView) {

        /**
         * Taken from the item view when the holder is built; the !! throws if oO0O00o returns
         * null.
         */
        val binding: @UnsafeVariance DB = o0O0Oooo.oO0O00o(containView)!!

        abstract fun bind(item: T)
    }

}
