package app.cache.task

import app.cleanup.dialog.SortTabView
import com.google.android.material.tabs.TabLayout

/**
 * Shows the dropdown of the selected tab's custom view.
 */
class TabSelectedViewListener : TabLayout.OnTabSelectedListener {

    override fun oO0O00o(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        (tabView as SortTabView).showDropdown()
    }

    override fun o00o0O(tab: TabLayout.Tab?) {}

    override fun oOOo0Oo(tab: TabLayout.Tab?) {}
}
