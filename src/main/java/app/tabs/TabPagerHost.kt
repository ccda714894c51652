/*
 * Provides the tab items and their TabLayout and ViewPager, and lets helpers replace an item and
 * rebuild the tabs.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import app.pager.item.ListItem
import com.google.android.material.tabs.TabLayout

interface TabPagerHost {

    val items: List<ListItem>

    fun replaceItem(position: Int, newItem: ListItem)

    fun refreshTabs()

    fun getTabLayout(): TabLayout

    fun getViewPager(): ViewPager
}
