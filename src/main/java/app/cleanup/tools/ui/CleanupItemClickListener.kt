/*
 * Handles a tap on a tool item by handing it to the owning fragment's ToolsViewModel twice: first
 * to act on the menu entry with the fragment's context, then to update that adapter's menu config
 * at the tapped position.
 */
package app.cleanup.tools.ui

import app.tools.model.ToolItem
import ui.base.BaseItemAdapter
import app.ui.binding.base.BaseBindingFragment
import app.widget.adapter.RecommendListAdapter
import android.view.View

class CleanupItemClickListener(
    private val owner: BaseBindingFragment<*, *>,
    private val holder: RecommendListAdapter
) : BaseItemAdapter.OnItemClickListener<ToolItem> {
    /**
     * Both calls cast the fragment's view model to ToolsViewModel, so the owner must supply that
     * view model type.
     */
    override fun onItemClick(
        rootView: View?,
        position: Int,
        `object`: ToolItem?
    ) {
        (owner.getViewModel() as ToolsViewModel).handleMenuClick(owner.requireContext(), `object`!!)
        (owner.getViewModel() as ToolsViewModel).updateMenuConfig(holder, position, `object`!!)
    }
}
