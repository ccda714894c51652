/*
 * On click, if the app bar holding the tab container has been moved, scrolls the selected
 * GridFragment's list back to its first item and puts the app bar offset back to zero.
 */
package app.camera.ui.tabs.pager

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ScrollToTopClickListener(private val host: MagicCameraHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val layoutParams = host.binding.tabContainer.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarBehavior = behavior
            val topAndBottomOffset = appBarBehavior.topAndBottomOffset
            // An offset of zero means the app bar is already fully shown, so the click does
            // nothing.
            if (topAndBottomOffset != 0) {
                if (host.itemList.size > 0) {
                    // selectedTabIndex must already be set by a tab selection, or the !! throws.
                    val fragment = host.itemList[host.selectedTabIndex!!]
                    // Every page is expected to be a GridFragment; the cast fails for any other
                    // type.
                    val rv = (fragment as GridFragment).binding.recyclerView
                    rv.scrollToPosition(0)
                    appBarBehavior.topAndBottomOffset = 0
                }
            }
        }
    }
}
