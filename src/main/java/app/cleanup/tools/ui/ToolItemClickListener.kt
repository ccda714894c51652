/*
 * Forwards a tapped tool item to the CleanupToolsFragment's ToolsViewModel. The view model first
 * acts on the item with the fragment's context, then updates the adapter's menu config at that
 * position.
 */
package app.cleanup.tools.ui

import app.tools.model.ToolItem
import ui.base.BaseItemAdapter
import app.widget.adapter.RecommendListAdapter
import android.view.View

class ToolItemClickListener(
    private val owner: CleanupToolsFragment,
    private val holder: RecommendListAdapter
) : BaseItemAdapter.OnItemClickListener<ToolItem> {
    override fun onItemClick(
        rootView: View?,
        position: Int,
        `object`: ToolItem?
    ) {
        (owner.getViewModel() as ToolsViewModel).handleMenuClick(owner.requireContext(), `object`!!)
        (owner.getViewModel() as ToolsViewModel).updateMenuConfig(holder, position, `object`!!)
    }
}
