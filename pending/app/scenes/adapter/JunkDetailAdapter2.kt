/*
 * Shows each Job as a row in a RecyclerView list: the adapter inflates the child detail layout and
 * wraps it in a holder, and the holder fills the row's image, title, optional tip and formatted
 * size from the job's target. A tap on the row's icon goes to the adapter's item click listener,
 * if one is set, along with the row's position and the Job at that position.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.scenes.data.Job
import app.core.base.CoreBinderProvider.util.text.ProgressTextFormatter.ApkFileUtils
import app.databinding2.Layout
import app.databinding2.binding.JunkItemBinding
import app.navigation.setThrottledClickListener
import app.ui.binding.base.BindingAdapter

class JunkDetailAdapter2 : BindingAdapter<Job>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(Layout.cleanup_item_junk_detail_child, parent, false)
        return JunkDetailHolder(itemView)
    }

    inner class JunkDetailHolder(itemView: View) : BindingViewHolder<Job>(itemView), View.OnClickListener {

        /**
         * The holder registers itself on the icon once, at creation, so the same listener keeps
         * working as the holder is rebound to other jobs.
         */
        init {
            (binding as JunkItemBinding).icon.setThrottledClickListener(this)
        }

        override fun bind(job: Job) {
            val detailBinding = binding as JunkItemBinding
            // The binding is handed the whole job first; the view fields below are then set
            // directly from the job's target.
            detailBinding.bindJob(job)
            detailBinding.image.setImageDrawable(job.target.icon)
            detailBinding.title.text = job.target.name

            // The tip line is only shown when the target carries extra text
            val tip = job.target.extra?.value ?: ""
            // A null extra and an empty string both end up here as hidden; GONE also removes the
            // tip's space, so rows without text collapse.
            if (tip.isNotEmpty()) {
                detailBinding.tip.visibility = View.VISIBLE
                detailBinding.tip.text = tip
            } else {
                detailBinding.tip.visibility = View.GONE
            }
            detailBinding.size.text = ApkFileUtils.format(job.target.size)
        }

        override fun onClick(v: View) {
            // With no listener set, the tap is simply ignored.
            itemClickListener?.let {
                // The position is read at tap time rather than stored at bind, so the item looked
                // up matches the row's current place in the layout.
                val position = layoutPosition
                @Suppress("UNCHECKED_CAST")
                val item = dataSource.getItems()[position] as Job
                it.onItemClick(v, position, item)
            }
        }
    }
}
