/*
 * Lists Action items in a RecyclerView, one scenes_item_task row each. Each row shows the action's
 * name and picks which of two indicator views to display from its revision value. Row clicks are
 * not wired here.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.scenes.R
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.databinding.TaskViews
import app.ui.binding.base.BindingAdapter

class TaskAdapter : BindingAdapter<Action>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskHolder(inflater.inflate(R.layout.scenes_item_task, parent, false))
    }

    inner class TaskHolder(
        view: View,
    ) : BindingViewHolder<Action>(view) {

        /**
         * Both visibilities are set in every branch because a recycled holder keeps whatever state
         * the previous item left. For example, a row that showed revision 3 and is rebound to
         * revision 0 must hide its status view again.
         */
        override fun bind(item: Action) {
            (binding as TaskViews).title.text = item.name
            // State 2 shows the action view, state 3 the status icon, any other hides both.
            when (item.revision) {
                2 -> {
                    (binding as TaskViews).statusView.visibility = View.GONE
                    (binding as TaskViews).actionView.visibility = View.VISIBLE
                }
                3 -> {
                    (binding as TaskViews).statusView.visibility = View.VISIBLE
                    (binding as TaskViews).actionView.visibility = View.GONE
                }
                else -> {
                    (binding as TaskViews).statusView.visibility = View.GONE
                    (binding as TaskViews).actionView.visibility = View.GONE
                }
            }
        }

    }

}
