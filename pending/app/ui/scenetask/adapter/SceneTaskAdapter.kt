/*
 * Lists ActionHandler items by key, and each row shows either a state icon or a progress bar.
 * BaseAdapter calls createViewHolder to build a row and bindViewHolder to fill it from the item.
 */
package app.ui.scenetask.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.widget.list.BaseAdapter
import app.sdk.core.R
import app.cache.dao2.ActionHandler

internal class SceneTaskAdapter : BaseAdapter() {

    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(R.id.task_state_iv)
        val stateProgress: ProgressBar = itemView.findViewById(R.id.task_state_pb)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    /**
     * Items must be ActionHandler and holders must be TaskViewHolder, or these casts throw
     * ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as TaskViewHolder
        val actionHandler = item as ActionHandler
        holder.nameText.text = actionHandler.key
        // The row state is read from invocationCount: a value of 3 shows the icon, while 0, 2 or 5
        // all show the progress bar.
        val state = actionHandler.invocationCount
        // Only state 3 shows the state icon; every other state shows the progress bar
        when (state) {
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }
}
