package app.base.ui.core.binding.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row over its binding; [bind] shows one item. */
abstract class RecyclerHolderBase<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(data: Any?, position: Int)
}
