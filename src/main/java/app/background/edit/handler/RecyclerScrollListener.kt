/*
 * Scroll listener that ties the category list to the tab bar. After a tab selection sets selection
 * mode, each scroll-state change moves the list toward the chosen category position. If that
 * position lies past the visible range, this takes two passes. In local mode, ordinary scrolling
 * selects the tab whose stored position range contains the last visible item.
 */
package app.background.edit.handler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.text.TextDecoder
import app.background.edit.BackgroundEditActivity as ChangeBgEditActivity
import app.camera.image.LogProvider

class RecyclerScrollListener(private val activity: ChangeBgEditActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The flag is cleared first, so only one adjustment runs per selection unless the
        // far-target branch sets it again.
        if (activity.isSelectionMode) {
            activity.isSelectionMode = false
            val layoutManager = activity.layoutManager.value
            val index: Int = activity.categoryIndex
            val first: Int = layoutManager.findFirstVisibleItemPosition()
            val last: Int = layoutManager.findLastVisibleItemPosition()
            if (index <= first) {
                recyclerView.scrollToPosition(index)
            } else if (index <= last) {
                // A visible target's child index is relative to the first visible item. For
                // example, index 7 with first 5 gives child 2.
                val child: View = recyclerView.getChildAt(index - first)
                recyclerView.smoothScrollBy(0, child.left)
            } else {
                // A jump past the last visible item only brings the target on screen. Selection
                // mode is set again so the next state change finishes the alignment.
                recyclerView.scrollToPosition(index)
                activity.categoryIndex = index
                activity.isSelectionMode = true
            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        var remove_key: MutableMap<Int, List<Int>>
        if (activity.isLocal) {
            val last: Int = activity.layoutManager.value.findLastVisibleItemPosition()
            val first: Int = activity.layoutManager.value.findFirstVisibleItemPosition()

            remove_key = LinkedHashMap()
            // keep the entries whose range strictly contains the last visible position
            for (entry in activity.selectionMap.entries) {
                val value: List<Int> = entry.value
                // For a range [3, 8], last 5 passes because 3 < 5 < 8. Last 3 or last 8 fails
                // because both ends are excluded.
                if (!(value[0] >= last || value[1] <= last)) {
                    remove_key[entry.key] = entry.value
                }
            }

            // Each matching key is used as a tab position and passed to setScrollPosition with
            // zero offset.
            for (entry in remove_key.entries) {
                LogProvider.getLogger().log(TextDecoder.decodeText(byteArrayOf(), 215) + entry.key)
                val tabLayout = activity.binding.editPart3.tabLayout
                val position = entry.key
                val positionOffset = 0f
                val updateSelectedText = true
                val fromScrolledEvent = true
                tabLayout.setScrollPosition(position, positionOffset, updateSelectedText, fromScrolledEvent)
            }

        }
    }
}
