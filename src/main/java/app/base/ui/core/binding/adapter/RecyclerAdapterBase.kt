package app.base.ui.core.binding.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** Base of the list adapters over binding holders: the items given by [submitList], by position. */
abstract class RecyclerAdapterBase<T>(context: Context) : RecyclerView.Adapter<RecyclerHolderBase<*>>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private val items = ArrayList<T>()

    fun submitList(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size
}
