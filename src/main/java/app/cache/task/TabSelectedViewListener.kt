/*
 * Shows the dropdown only when a tab is reselected; selecting or unselecting a tab does nothing.
 */
package app.cache.task

import app.cleanup.dialog.SortTabView
import com.google.android.material.tabs.TabLayout

/**
 * Shows the dropdown of the selected tab's custom view.
 */
class TabSelectedViewListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // The tab must carry a SortTabView custom view, otherwise the cast throws.
        val tabView = tab?.customView
        (tabView as SortTabView).showDropdown()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
