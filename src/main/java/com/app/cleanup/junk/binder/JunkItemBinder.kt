package com.app.cleanup.junk.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.scenes.data.Job
import app.databinding2.Layout
import app.databinding2.R
import com.drakeet.multitype.ItemViewBinder
import com.sdk.clean.core.util.format.ProgressTextFormatter

// A junk entry's row: the app or file it stands for, its size and whether it is selected.
class JunkItemBinder : ItemViewBinder<Job, JunkItemBinder.Holder>() {
    var clickListener: ((Job) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.junk_title)
        val size: TextView = view.findViewById(R.id.junk_size)
        val check: CheckBox = view.findViewById(R.id.junk_check)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(Layout.cleanup_item_junk_detail_child, parent, false))

    override fun onBindViewHolder(holder: Holder, item: Job) {
        holder.title.text = item.target.label.ifEmpty { item.target.path }
        holder.size.text = ProgressTextFormatter.format(item.target.timestamp)
        holder.check.isChecked = item.enabled
        holder.check.setOnClickListener { clickListener?.invoke(item) }
    }
}
