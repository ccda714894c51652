package com.app.cleanup.junk.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.scenes.data.TrafficSnapshot
import app.databinding2.Layout
import app.databinding2.R
import com.drakeet.multitype.ItemViewBinder
import com.sdk.clean.core.util.format.ProgressTextFormatter

// A junk group's row: its category and size; a tap opens or closes it.
class JunkGroupBinder : ItemViewBinder<TrafficSnapshot, JunkGroupBinder.Holder>() {
    var clickListener: ((TrafficSnapshot) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.junk_title)
        val size: TextView = view.findViewById(R.id.junk_size)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(Layout.cleanup_item_junk_detail_parent, parent, false))

    override fun onBindViewHolder(holder: Holder, item: TrafficSnapshot) {
        holder.title.text = item.name
        holder.size.text = ProgressTextFormatter.format(item.timestamp)
        holder.itemView.setOnClickListener { clickListener?.invoke(item) }
    }
}
