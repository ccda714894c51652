package app.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** An item delegate of any item type that creates its holder and binds an item in its two hooks. */
abstract class BaseAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, item: Any)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bindItem(holder, item)
}
