package app.common.base.core.kit.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list]; subclasses make and bind the rows. */
abstract class AppRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T = list[position]

    override fun getItemCount(): Int = list.size
}
