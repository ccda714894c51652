package app.common.adapter

import androidx.recyclerview.widget.RecyclerView
import o0Oo00o0.oO0oO00o.oO0O00o.oo0o0oO

/** An item delegate whose items are of type [T] and holders of type [VH]. */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : oo0o0oO() {
    val dataSource get() = adapter

    abstract fun bind(holder: VH, item: T)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) = bind(holder as VH, item as T)
}
