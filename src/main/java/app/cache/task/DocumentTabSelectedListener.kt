package app.cache.task

import app.cleanup.dialog.SortTabView
import com.google.android.material.tabs.TabLayout

/** Tapping the open tab again shows its sort dropdown. */
class DocumentTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as? SortTabView)?.showDropdown()
    }
}
