package app.cleanup.adapter2

import android.text.format.Formatter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaItem2
import app.menu.selection.MenuSelection
import com.drakeet.multitype.ItemViewBinder

/** A document row: its box selects it (MenuSelection), a long press on the row opens the file through [open]. */
class CleanupDocumentAdapter(private val open: (String) -> Unit) :
    ItemViewBinder<MediaItem2, CleanupDocumentAdapter.DocumentHolder>() {

    class DocumentHolder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DocumentHolder =
        DocumentHolder(CheckBox(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
        })

    override fun onBindViewHolder(holder: DocumentHolder, item: MediaItem2) {
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = item.artist + "  " + Formatter.formatShortFileSize(holder.box.context, item.position)
        holder.box.isChecked = MenuSelection.getInstance().selected.contains(item)
        holder.box.setOnCheckedChangeListener { _, _ -> MenuSelection.getInstance().toggleSelection(item) }
        holder.itemView.setOnLongClickListener {
            open(item.path)
            true
        }
    }
}
