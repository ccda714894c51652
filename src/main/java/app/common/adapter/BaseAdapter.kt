package app.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A multitype item binder whose subclasses bind an item in [bind]. */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun bind(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = bind(holder, item)
}
