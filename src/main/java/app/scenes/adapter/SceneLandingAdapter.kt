/*
 * Builds landing-guide rows for a RecyclerView from SceneItem entries, each row showing an icon,
 * title, summary and an action button. Both the whole row and its action button report taps to the
 * adapter's item click listener. Each passes the view that was tapped, so the listener can tell a
 * row tap from a button tap. Listeners are attached once when a holder is created; bind only
 * refreshes the image and texts.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clean.dialog.SceneItem
import app.databinding2.binding.SceneItemBinding
import app.navigation.setThrottledClickListener
import app.ui.binding.base.BindingAdapter

class SceneLandingAdapter : BindingAdapter<SceneItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(app.databinding2.Layout.scenes_item_landing_guide, parent, false)
        return SceneLandingHolder(view)
    }

    inner class SceneLandingHolder(itemView: View) : BindingViewHolder<SceneItem, oOOOOoO0.oOo0o0oO.oOo0o0oO_2>(itemView) {
        init {
            // A row tap reports itemView as the clicked view; the position is taken when the tap
            // happens, not when the row was bound.
            itemView.setThrottledClickListener {
                itemClickListener?.let {
                    val position = layoutPosition
                    @Suppress("UNCHECKED_CAST")
                    val item = dataSource.items[position] as SceneItem
                    it.onItemClick(itemView, position, item)
                }
            }

            val sceneBinding = binding as SceneItemBinding
            // The button reports its own view instead of the row, which is what lets the listener
            // treat it as a separate action.
            sceneBinding.actionButton.setThrottledClickListener { view ->
                itemClickListener?.let {
                    val position = layoutPosition
                    @Suppress("UNCHECKED_CAST")
                    val item = dataSource.items[position] as SceneItem
                    it.onItemClick(view, position, item)
                }
            }
        }

        /**
         * Every field is set on each bind, so a recycled holder shows no leftovers from the item
         * it held before.
         */
        override fun bind(item: SceneItem) {
            val sceneBinding = binding as SceneItemBinding
            sceneBinding.icon.setImageResource(item.iconRes)
            sceneBinding.actionButton.text = item.scene.buttonText
            sceneBinding.title.text = item.scene.title
            sceneBinding.summary.text = item.scene.summary
        }
    }
}
