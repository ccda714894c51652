/*
 * Shows TrafficSnapshot items in a RecyclerView. Each row binds its snapshot into the generated
 * views and titles itself with the formatted timestamp. Taps on the row or its icon are throttled
 * and passed to the adapter's item click listener, if one is set.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.common.ext.throttledClick
import app.antivirus.scenes.R
import app.antivirus.scenes.data.TrafficSnapshot
import app.antivirus.scenes.databinding.JunkDetailViews
import app.ui.binding.base.BindingAdapter
import app.core.lib.util.common.format.time.formatTime

class JunkDetailAdapter : BindingAdapter<TrafficSnapshot>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches the row itself.
        return JunkDetailHolder(inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false))
    }

    inner class JunkDetailHolder(
        view: View,
    ) : BindingViewHolder<TrafficSnapshot>(view), View.OnClickListener {

        init {
            // Row and icon share this holder as listener, so onClick receives v to tell which one
            // was tapped.
            view.throttledClick(this)
            (binding as JunkDetailViews).icon.throttledClick(this)
        }

        override fun bind(item: TrafficSnapshot) {
            (binding as JunkDetailViews).setSnapshot(item)
            (binding as JunkDetailViews).title.text = formatTime(item.timestamp)
        }

        override fun onClick(v: View) {
            itemClickListener?.let {
                // layoutPosition indexes data.list, and the entry found there is cast to
                // TrafficSnapshot.
                val position = layoutPosition
                it.onItemClick(v, position, data.list[position] as TrafficSnapshot)
            }
        }

    }

}
