/*
 * Adapter base that routes each item to a data-bound holder's bind, then flushes the binding.
 */
package app.ui.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.adapter.BaseAdapter

abstract class BaseBindingAdapter<T> : BaseAdapter<T, RecyclerView.ViewHolder>() {
    
    abstract class BindingViewHolder<DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<DB>(view)!!
        
        abstract fun bind(item: Any?)
    }
    
    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<*>).bind(item)
        // Applies the new values immediately instead of on the next frame.
        holder.binding.executePendingBindings()
    }
}
